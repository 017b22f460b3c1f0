/*
 * Handles zhimaInvitationAlert by asking the hosting WebViewActivity's view model to start its
 * search with that activity. From other contexts, or when there is no view model, it does nothing.
 */
package app.web.command;

import android.app.Activity;
import android.content.Context;

import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.common.mvvm.CommonViewModel;
import com.velvoria.android.common.view.web.WebViewActivity;
import com.velvoria.android.common.view.web.WebViewViewModel;

/**
 * 芝麻邀请弹窗
 *
 */

public final class ZhimaInvitationAlertCommand implements WebViewCommand {
    @Override
    public void execute(JsBean bean, Context context, wendu.dsbridge.CompletionHandler<String> callback) {
        if (context instanceof WebViewActivity) {
            WebViewViewModel viewModel = ((WebViewActivity) context).getViewModel();
            if (viewModel != null) {
                viewModel.startSearch((Activity) context);
            }
        }
    }

    @Override
    public String name() {
        return "zhimaInvitationAlert";
    }
}
