/*
 * Abstract binding holder for a web page screen: an included action-bar binding and a back button,
 * plus a view-model variable that the subclass binds.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final app.databinding3.ActionBarBinding actionBar;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    // variables
    public com.velvoria.android.common.view.web.WebViewViewModel viewModel;

    /**
     * setContainedBinding links the included action-bar binding to this parent binding, so the two
     * are managed together.
     */
    public WebViewBinding3 (Object _bindingComponent, View _root, int _localFieldCount
        ,app.databinding3.ActionBarBinding actionBar
        ,androidx.appcompat.widget.AppCompatImageView backButton
        ,wendu.dsbridge.DWebView webView
    ) {
        super (_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        setContainedBinding(actionBar);
        this.backButton = backButton;
    }
}
