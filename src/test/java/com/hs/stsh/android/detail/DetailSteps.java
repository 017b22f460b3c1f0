package com.hs.stsh.android.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.account.AccountUtils;
import app.mine.api.OrderApi;
import app.net.NetworkClient;
import app.util2.MkvUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hs.stsh.android.app.CustomApplication;
import com.hs.stsh.android.dev.Screens;
import com.hs.stsh.android.mine.bean.TGOrderBean;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Steps the detail, order and pay tests share: opening routes with extras, WeChat's answers, the signed-in user's orders. */
final class DetailSteps {
    private DetailSteps() {
    }

    /** Opens a route with string extras (as an app link or a caller hands them on) and brings up its activity. */
    static Activity open(String path, String... extras) {
        Bundle b = new Bundle();
        for (int i = 0; i < extras.length; i += 2) b.putString(extras[i], extras[i + 1]);
        clearStarted();
        ARouter.getInstance().build(path).with(b).navigation();
        return next();
    }

    /** Brings up the activity the app asked to start last, and lets it load. */
    static Activity next() {
        assertTrue("an activity starts", Screens.waitFor(() -> Screens.startedActivity() != null, 10000));
        Activity a = Screens.launch(Screens.startedActivity());
        Screens.waitFor(() -> false, 1500);
        return a;
    }

    /** The intent the app started last (waited for), left in place. */
    static Intent started() {
        assertTrue("an activity starts", Screens.waitFor(() -> Screens.startedActivity() != null, 10000));
        return Screens.startedActivity();
    }

    static void clearStarted() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(Activity a) {
        return (T) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The binding of the first laid-out row of the given kind. */
    static <T extends ViewDataBinding> T row(RecyclerView list, Class<T> kind) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
            if (kind.isInstance(b)) return kind.cast(b);
        }
        throw new AssertionError("no row " + kind.getSimpleName());
    }

    static String texts(Activity a) {
        return String.join("\n", Screens.texts(a));
    }

    /** Taps entry i of the select dialog showing on top. */
    static void pick(Activity a, int i) {
        assertTrue("a dialog shows", Screens.waitFor(() -> !Screens.dialogs(a).isEmpty(), 5000));
        List<Dialog> dialogs = Screens.dialogs(a);
        Dialog d = dialogs.get(dialogs.size() - 1);
        RecyclerView items = Screens.firstOf(d.getWindow().getDecorView(), RecyclerView.class);
        items.getChildAt(i).performClick();
        Screens.waitFor(() -> false, 300);
    }

    /** Confirms the dialog showing on top. */
    static void confirm(Activity a) {
        assertTrue("a dialog shows", Screens.waitFor(() -> !Screens.dialogs(a).isEmpty(), 5000));
        List<Dialog> dialogs = Screens.dialogs(a);
        dialogs.get(dialogs.size() - 1).findViewById(com.hs.stsh.android.R.id.ok).performClick();
        Screens.waitFor(() -> false, 1500);
    }

    /** The privacy terms were agreed on an earlier start: the app initialised everything (WeChat registered). */
    static void agreed() {
        MkvUtil.INSTANCE.putBoolean("is_agree_pri", true);
        CustomApplication.getInstance().initAll();
    }

    /**
     * A user who agreed to the privacy terms on an earlier start (so WeChat is registered) and signs in;
     * the init info, with the user's account, is fetched as every start does.
     */
    static void signedIn(String phone) throws Exception {
        agreed();
        Screens.signIn(phone);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AccountUtils.INSTANCE.httpGetInitInfo(cont));
    }

    /** WeChat's answer as the app receives it: the SDK's message intent to a wxapi entry, which is brought up. */
    static Activity wechatAnswers(String entry, BaseResp resp) {
        Bundle b = new Bundle();
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = "com.hs.stsh.android.wxapi." + entry;
        args.bundle = b;
        clearStarted();
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        return next();
    }

    /** The signed-in user's group-buy orders, newest first, as the app's order API lists them. */
    static List<TGOrderBean> groupOrders() {
        try {
            return NetworkClient.getInstance().createService(OrderApi.class).getGroupBuyList(new HashMap<>())
                    .execute().body().getData().getItems();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Waits for the toast the app shows next. */
    static void toastShows(String text) {
        assertTrue("toast " + text, Screens.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000));
        ShadowToast.reset();
    }
}
