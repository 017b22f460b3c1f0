/*
 * Binds one shop row (cover image, text views, location icon, a nested package list and a row
 * click) from a shop bean and a view model. Setters OR a bit into dirtyFlags and request a rebind;
 * executeBindings takes and clears the bits and redoes only the matching work. Bit 1 is the bean,
 * bit 2 the view model and bit 4 a full invalidation, which alone applies the fixed sizes, the
 * background and the click listener.
 */
package app.home.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.binding.BindingVariables;
import app.home.binding.ColorResources;
import app.home.listener.ItemClickListener;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.util.AutoLayout;
import app.util.ImageUtils;
import app.util.ViewUtils;

import com.velvoria.android.common.bean.ShopListBean;
import com.velvoria.android.common.viewmodel.goods.CommonShopsVM;
import com.velvoria.android.common.widget.RoundCornerImageView;

import java.util.List;

public class ShopItemBinding extends ShopListBaseBinding implements ItemClickListener.OnItemClickListener {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final ConstraintLayout container;
    public final TextView businessHoursView;
    public final TextView addressView;
    public final ImageView locationIcon;
    public final RecyclerView packageList;
    public final View.OnClickListener itemClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;

    public ShopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's views into nine slots, indexed 0 to 8, which the next
        // constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public ShopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundCornerImageView) bindings[1], (View) bindings[7], (TextView) bindings[5], (TextView) bindings[2]);
        this.coverImage.setTag(null);
        this.badgeView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.businessHoursView = (TextView) bindings[3];
        this.businessHoursView.setTag(null);
        this.addressView = (TextView) bindings[4];
        this.addressView.setTag(null);
        this.locationIcon = (ImageView) bindings[6];
        this.locationIcon.setTag(null);
        this.packageList = (RecyclerView) bindings[8];
        this.packageList.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.setRootTag(root);
        // Created once and attached to the container only during a full invalidation; its fixed
        // position is passed through to onItemClick, which does not use it.
        this.itemClickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void onItemClick(int position, View view) {
        // Reads the bean at click time, so the click reports whichever bean was last set; with no
        // view model the click does nothing.
        ShopListBean bean = this.shop;
        CommonShopsVM vm = this.viewModel;
        boolean viewModelNotNull = vm != null;
        if (viewModelNotNull) {
            vm.onShopClick(view, bean);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 4 alone is enough, because executeBindings also treats
            // it as dirty for the bean-driven views and for the adapter.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setBean(ShopListBean bean) {
        this.shop = bean;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies listeners of the bean property, then schedules executeBindings, which sees bit
        // 1 and refreshes text, image and packages.
        this.notifyPropertyChanged(BindingVariables.bean);
        super.requestRebind();
    }

    public void setViewModel(CommonShopsVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Returns true only for the bean and viewModel ids; a variable of the wrong type fails the
        // cast with a ClassCastException.
        if (BindingVariables.bean == variableId) {
            this.setBean((ShopListBean) variable);
        } else {
            if (BindingVariables.viewModel != variableId) {
                handled = false;
                return handled;
            }

            this.setViewModel((CommonShopsVM) variable);
        }

        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the same lock the setters use, so a change made
            // after the copy stays set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ShopListBean bean = this.shop;
        CommonShopsVM vm = this.viewModel;

        String title = null;

        String address = null;

        String businessTime = null;

        String coverImg = null;

        boolean showLocationIcon = false;

        List shopPackages = null;

        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass packageItemBind = null;

        String distance = null;

        int backgroundColor = 0;
        // Nonzero when any of the three bits is set; for example, after setViewModel alone the
        // value is 2.
        long dataFlags = 7L & dirtyFlags;
        if (dataFlags != 0L) {
            // Bit 1 or bit 4; with a null bean the text views are given null, the icon false and
            // the image loader null.
            if ((5L & dirtyFlags) != 0L) {
                if (bean != null) {
                    title = bean.getTitle();
                    address = bean.getAddress();
                    businessTime = bean.getBusinessTime();
                    showLocationIcon = bean.showLocationIcon();
                    distance = bean.getDistance();
                    coverImg = bean.getCoverImg();
                }
            }

            if (bean != null) {
                // Read whenever anything is dirty, even when only the view model changed, because
                // the adapter step below needs both the items and the item binding.
                shopPackages = bean.makeAllShopPackage();
            }

            if (vm != null) {
                packageItemBind = vm.getPackageItemBind();
            }
        }

        if ((4L & dirtyFlags) != 0L) {
            // Only computed on full invalidation, which is also the only pass that uses it for the
            // container background.
            backgroundColor = ColorResources.color_white;
        }

        if ((5L & dirtyFlags) != 0L) {
            ImageUtils.loadImage(this.coverImage, coverImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessHoursView, businessTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, address);
            ViewUtils.setViewVisible(this.locationIcon, showLocationIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, distance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, title);
        }

        if ((4L & dirtyFlags) != 0L) {
            AutoLayout.applyLayout(this.coverImage, 144, 144, 0, 0, 0, 0, 0, 24, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.badgeView, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setDebouncedClickListener(this.container, this.itemClickListener);
            AutoLayout.applyLayout(this.container, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 26, 0, 0, 0, 0, 0, 0);
            ShapeUtils.applyShapeBackground(this.container, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, backgroundColor, 0, false, 0, 0.0F);
            AutoLayout.applyLayout(this.businessHoursView, 0, 0, 0, 0, 0, 0, 0, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(this.addressView, 0, 0, 0, 0, 360, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(this.locationIcon, 22, 22, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ViewUtils.setItemAnimationEnabled(this.packageList, false);
            AutoLayout.applyLayout(this.packageList, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.titleView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(this.priceView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
        }

        if (dataFlags != 0L) {
            // Rebuilds the adapter from the current item binding and package list on every pass
            // with any dirty bit; with a null view model, ItemBinding.of receives null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.packageList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(packageItemBind), shopPackages, null, null, null, null);
        }

    }
}
