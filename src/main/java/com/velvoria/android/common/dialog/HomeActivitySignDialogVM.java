/*
 * Backs a promotional dialog with a countdown and one action button. initData reads a ResourceBean
 * under "resourceBean" and starts a CountDownTimer from its alert countdown in seconds. Each tick
 * writes an "h:m:s" remaining-time message, wrapped in font markup, into countdownText.
 * onActionClick builds a CheckBean from the resource's login, bind-code and auth flags and its
 * URLs, then dismisses the dialog; onDestroyX cancels the timer so it stops updating after
 * teardown.
 */
package com.velvoria.android.common.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.ObservableField;

import com.velvoria.android.common.bean.CheckBean;
import com.velvoria.android.common.bean.NothingSelf;
import com.velvoria.android.common.bean.ResourceBean;
import com.velvoria.android.entity.common.TimeBean;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import app.gototop.RefreshRepository;
import app.jump.JumpCheckUtils;
import app.util2.TimeUtils;
import app.util2.ViewUtils;

public final class HomeActivitySignDialogVM extends IBaseDialogViewModel<RefreshRepository> {
    public ResourceBean resource;
    public CountDownTimer cdTimer;
    public ObservableField<String> countdownText = new ObservableField<String>("");

    public final ObservableField<String> getCountdownText() {
        return countdownText;
    }

    public final ResourceBean getResource() {
        return resource;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bd = getArguments();
        resource = bd == null ? null : (ResourceBean) bd.getParcelable("resourceBean");
        startCountdown(resource);
    }

    /**
     * 开启倒计时
     * **/
    public final void startCountdown(ResourceBean bs) {
        long varTime;
        // Cancels any earlier timer first, so that a restart does not leave two timers writing to
        // countdownText.
        if (cdTimer != null) {
            CountDownTimer countDownTimer = cdTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            cdTimer = null;
        }
        if (bs == null) {
            // A missing resource gives 0 seconds; CountDownTimer then finishes at once without
            // ticking, and countdownText keeps its empty initial value.
            varTime = 0L;
        } else {
            varTime = bs.getAlertCountdown();
        }
        // Seconds become milliseconds, ticking once per second; for example 90 gives 90000 ms.
        cdTimer = new CountDownTimer(varTime * 1000L, 1000) {
            @Override
            public void onFinish() {

            }

            @Override
            public void onTick(long l) {
                // l is the remaining time in ms; for example 89500 / 1000 = 89 whole seconds,
                // which is then split into hour, minute and second.
                TimeBean tb = TimeUtils.secondsToHourTime(l / 1000);
                // The text carries font markup around the time, so the bound view has to render it
                // as HTML for the colour to apply.
                HomeActivitySignDialogVM.this.getCountdownText().set("翻倍于<font color=#F30A53 >"
                        + tb.getHour() + ":" + tb.getMin() + ":" + tb.getSec() + "后结束</font>");
            }
        }.start();
    }

    @Override
    public RefreshRepository createBinding() {
        return new RefreshRepository();
    }

    public void onActionClick(View view) {
        JumpCheckUtils.Companion companion = JumpCheckUtils.Companion;
        Activity ac = ViewUtils.getActivity(view);
        // Flags and URLs come from the resource, falling back to 0 and "" when it is null; the
        // remaining ints are fixed at 0 and no goods is attached.
        CheckBean bc = new CheckBean(new NothingSelf[0],
                0,
                resource == null ? 0 : resource.isLogin(),
                resource == null ? 0 : resource.isBindCode(),
                0,
                resource == null ? 0 : resource.isTaoBaoAuth(),
                resource == null ? 0 : resource.isPddAuth(),
                resource == null || (null == null && resource.getLinkUrl() == null) ? "" : resource.getLinkUrl(),
                resource == null || (null == null && resource.getDownloadUrl() == null) ? "" : resource.getDownloadUrl(),
                0,
                null);
        companion.jumpCheck(new NothingSelf[0], ac, bc, null);
        // The dialog closes right after the check is started, whatever its outcome.
        dismissDialog();
    }

    @Override
    public void onDestroyX() {
        super.onDestroyX();
        // Stops the countdown so it does not keep setting countdownText after the dialog is
        // destroyed.
        CountDownTimer countDownTimer = cdTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        cdTimer = null;
    }
}
