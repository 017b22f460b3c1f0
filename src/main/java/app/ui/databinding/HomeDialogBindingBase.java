/*
 * Abstract binding holding a HomeActivityDialogVM variable and two final ImageViews, leftImage and
 * rightImage, which its constructor stores after passing root and local field count to
 * ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.HomeActivityDialogVM;

public abstract class HomeDialogBindingBase extends ViewDataBinding {
    public HomeActivityDialogVM viewModel;
    public HomeDialogBindingBase(Object bindingComponent,
            View root, int localFieldCount
            , android.widget.ImageView leftImage
            , android.widget.ImageView rightImage) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
    public final android.widget.ImageView leftImage;
    public final android.widget.ImageView rightImage;
}
