/*
 * Holds the references shared by the common list layout bindings: a view model slot, a clickable
 * text view and the root ConstraintLayout. The constructor passes the binding component, root and
 * observed field count to ViewDataBinding and stores the two views it keeps.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.mvvm.CommonListViewModel;

public abstract class CommonListBaseBinding extends ViewDataBinding {
    public CommonListViewModel mViewModel;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public CommonListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        , ConstraintLayout rootLayout
        , ImageView imageIcon
        , TextView textContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.rootLayout = rootLayout;
    }
}
