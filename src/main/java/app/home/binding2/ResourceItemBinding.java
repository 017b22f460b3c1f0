/*
 * Binds one resource card: the cover image, title and subtitle come from a ResourceBean, and a tap
 * on the layout forwards that bean to HomeViewModel. No observable is tracked, so only the setters
 * and invalidateAll mark work: bit 1 for the resource, 2 for the view model and 4 for full
 * invalidation. executeBindings consumes these bits under the lock and redoes the content, the
 * one-time layout setup or both.
 */
package app.home.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.binding.BindingVariables;
import app.home.listener.ItemClickListener;
import app.util.AutoLayout;
import app.util.ImageUtils;
import app.ui.widget2.ClickUtils;

import com.hs.stsh.android.home.ui.home.HomeViewModel;
import com.velvoria.android.common.bean.ResourceBean;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ResourceItemBinding extends ResourceItemBaseBinding implements ItemClickListener.OnItemClickListener {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = null;

    /**
     * The -1 is replaced by 4 in the constructor, so the first pass does both the content and the
     * layout work.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout layout;
    public final TextView subtitleView;

    public final View.OnClickListener clickListener;

    public ResourceItemBinding(DataBindingComponent binding, View root) {
        this(binding, root,
                ViewDataBinding.mapBindings(binding, root, 4, includes, viewIds));
    }

    public ResourceItemBinding(DataBindingComponent binding, View root,
                                Object[] objs) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(binding, root, 0, (ImageView) objs[1]
                , (TextView) objs[2]
        );
        this.imageView.setTag(null);
        this.layout = (ConstraintLayout) objs[0];
        this.layout.setTag(null);
        this.subtitleView = (TextView) objs[3];
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);

        this.clickListener = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        ResourceBean bean = this.resource;
        HomeViewModel vm = this.viewModel;
        // The int argument is ignored. The bean may be null when passed, and nothing happens
        // without a view model.
        if (vm != null) vm.onResourceClick(view, bean);
    }

    public void setViewModel(HomeViewModel vm) {
        this.viewModel = vm;

        synchronized (this) {
            // Bit 2 is in no mask executeBindings checks, so a new view model refreshes nothing;
            // it is read at click time.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    public void setResource(ResourceBean resource) {
        this.resource = resource;

        synchronized (this) {
            dirtyFlags |= 1;
        }
        // The resource is published under the item id, which is why setVariable routes item to
        // setResource.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.item == variableId) {
            setResource((ResourceBean) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty = 0;
        String title = null;
        String image = null;
        String subtitle = null;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResourceBean bean = this.resource;
        // 0x5 is the resource or full invalidation. Example: setResource(null) gives dirty 0x1, so
        // the image and both texts are set from null values.
        long c = dirty & 0x5L;
        if (c != 0 && bean != null) {
            title = bean.getTitle();
            image = bean.getImage();
            subtitle = bean.getSubtitle();
        }
        if (c != 0) {
            // Runs even without a bean, passing null to the image loader and both texts instead of
            // leaving the previous card's values.
            ImageUtils.loadImage(imageView, image);
            TextViewBindingAdapter.setText(subtitleView, subtitle);
            TextViewBindingAdapter.setText(titleView, title);
        }
        // flag 0x4 is only set by invalidateAll: static click and layout setup
        if ((dirty & 0x4L) != 0) {
            AutoLayout.applyLayout(this.imageView,
                    112, 80,
                    0, 0, 0, 0, 0, 0x8,
                    0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0,
                    0, 0, 0, 0, 0, 0);
            // The debounced listener and fixed sizes are applied once per full invalidation, not
            // for each new resource.
            ClickUtils.setDebouncedClickListener(this.layout, this.clickListener);
            AutoLayout.applyLayout(this.layout,
                    136, 160,
                    0, 0, 0, 0, 0, 0x8,
                    0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0,
                    0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.subtitleView, 0, 0,
                    0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0,
                    0, 0, 0, 20, 0, 0);
            AutoLayout.applyLayout(this.titleView, 0, 0,
                    0, 0, 0, 0, 0, 0x2,
                    0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0,
                    0, 0, 0, 24, 0, 0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops a pending bit 1, but 4 is also in the content mask 0x5, so the
            // next pass still reloads the bean.
            dirtyFlags = 4;
        }
        requestRebind();
    }
}
