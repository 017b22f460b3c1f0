/*
 * Shows one home-screen category as a refreshable list backed by a HomeTabVM. The factory stores
 * the category and a selected flag both in fields and in the arguments bundle; initStatusBar
 * restores them from the arguments when the fields are empty, hands them to the view model and
 * enables pull-to-refresh only for a selected tab. A location-update event refreshes the view
 * model once a last known location exists.
 */
package app.home.repository;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.home.entity.CategorizeItem;
import com.hs.stsh.android.home.ui.home.HomeTabVM;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.gototop.CommonListMvvmFragment;
import app.home.binding.LayoutResources;
import app.location.LocationHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 首页Tab页
 *
 */
public final class HomeTabFragment extends CommonListMvvmFragment<ViewDataBinding, HomeTabVM> {

    /**
     * Set through newInstance, which also keeps both in the arguments; a fragment the system
     * rebuilds from saved state takes them back from there in initStatusBar.
     */
    public CategorizeItem category;
    /**
     * Defaults to false, which is also what getBoolean returns when the arguments lack the key.
     */
    public boolean selected;
    /**
     * Built through the marker constructor, which only delegates to the no-argument one.
     */
    public static final Factory Companion = new Factory(null);

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();

        LiveEventBus.get("location_update", boolean.class)
                .observe(this, (res) -> {
                    // Without a last location the refresh is skipped, so an update event that
                    // arrives before any fix changes nothing.
                    if (LocationHelper.Companion.getLastLocation() != null) {
                        HomeTabVM vm = getViewModel();
                        if (vm != null) {
                            vm.refresh();
                        }
                    }
                });
    }

    @Override
    public Class<HomeTabVM> getViewModelClass() {
        return HomeTabVM.class;
    }

    @Override
    public boolean needsActivityViewModel() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.fragment_home_tab;
    }

    public final void refreshData() {
        // Does nothing while getViewModel returns null.
        HomeTabVM vm = getViewModel();
        if (vm != null) {
            vm.refresh();
        }
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // The fields are set only on the newInstance path, so this branch runs once the system has
        // rebuilt the fragment; a missing key gives a null category and false.
        if (this.category == null && getArguments() != null) {
            this.category = (CategorizeItem) getArguments().getSerializable("category");
            this.selected = getArguments().getBoolean("selected");
        }

        HomeTabVM vm = getViewModel();
        if (vm != null) {
            vm.setSelectedCategory(this.category);
        }

        HomeTabVM vm1 = getViewModel();
        if (vm1 != null) {
            vm1.setHasPackage(this.selected);
        }

        // The same selected flag drives setHasPackage and whether the refresh layout may refresh.
        if (selected) {
            com.scwang.smart.refresh.layout.SmartRefreshLayout rfl = getRefreshLayout();
            if (rfl != null) {
                rfl.setEnableRefresh(true);
            }
        } else {
            com.scwang.smart.refresh.layout.SmartRefreshLayout rfl = getRefreshLayout();
            if (rfl != null) {
                rfl.setEnableRefresh(false);
            }
        }
    }

    public final void setCategory(CategorizeItem category) {
        // Throws on a null category, so this setter never stores null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The only path here that sets category and selected, and the arguments that bring them
         * back after the system rebuilds the fragment. Category is checked before the fragment is
         * created.
         */
        public final HomeTabFragment newInstance(CategorizeItem category, boolean selected) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");

            HomeTabFragment fragment = new HomeTabFragment();
            fragment.setCategory(category);
            fragment.setSelected(selected);
            Bundle args = new Bundle();
            // putSerializable needs CategorizeItem to be Serializable, and these keys must match
            // the ones initStatusBar reads.
            args.putSerializable("category", category);
            args.putBoolean("selected", selected);
            fragment.setArguments(args);

            return fragment;
        }
    }
}
