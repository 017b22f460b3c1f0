/*
 * Holds the image and title views passed in by the subclass constructor, together with public
 * resource and view model fields. The third constructor argument is the number of observable slots
 * ViewDataBinding reserves.
 */
package app.home.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.home.ui.home.HomeViewModel;
import com.velvoria.android.common.bean.ResourceBean;

public abstract class ResourceItemBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleView;

    public ResourceBean resource;
    public HomeViewModel viewModel;

    public ResourceItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.titleView = titleView;
    }

}
