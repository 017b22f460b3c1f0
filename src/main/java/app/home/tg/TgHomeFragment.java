/*
 * Drives a home screen made of a category pager, a grid list and a location status. initPager
 * rebuilds one HomeTabFragment per category item from the view model and attaches them to the
 * ViewPager through TabFragmentAdapter. It also installs a listener that keeps the grid list and
 * the view model selection in step with the page shown. Two paths set the view model's location
 * text and location-visible flag: the "location_update" LiveEventBus event through
 * applyLocationState, and the failure branch of the callback in fetchLocation. The binding and
 * view model are fetched and null-checked again at each step, so a missing one skips that step
 * instead of failing.
 */
package app.home.tg;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.hs.stsh.android.home.entity.CategorizeItem;
import com.hs.stsh.android.home.ui.tg.TGVM;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvoria.android.ibase.bean.ViewModelEventBean;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.gototop.CommonListMvvmFragment;
import app.home.binding.ColorResources;
import app.home.binding.LayoutResources;
import app.home.binding2.TgFragmentBinding;
import app.home.repository.HomeTabFragment;
import app.location.LocationHelper;
import app.util2.JumpUtil;
import app.util2.ToastUtils;
import app.widget.pager.SimplePageChangeListener;
import app.widget.pager.TabFragmentAdapter;
import com.amap.api.location.AMapLocation;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TgHomeFragment extends CommonListMvvmFragment<TgFragmentBinding, TGVM> {
    /**
     * Tab fragments in pager order, one per category item. The list is passed to pagerAdapter,
     * emptied by clearTabFragments and refilled by initPager.
     */
    public ArrayList<HomeTabFragment> tabFragments = new ArrayList<>();
    public TabFragmentAdapter  pagerAdapter;
    /**
     * Kept so a repeated initPager can remove the previous listener before adding a new one, which
     * stops page callbacks from firing twice.
     */
    private SimplePageChangeListener pageChangeListener;

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        // Observed with this fragment as lifecycle owner. The posted boolean is handed on, but the
        // result depends only on LocationHelper's last location.
        LiveEventBus.get("location_update", boolean.class).observe(this, it -> applyLocationState((Boolean) it));
    }

    /**
     * With a last known location, the text becomes its city (or an empty string when the city is
     * null) and the location-visible flag is cleared. Without one, the text shows a location-off
     * message and the flag is set.
     */
    private void applyLocationState(Boolean it) {

        ObservableField<Boolean> mVisiblity;
        if(LocationHelper.Companion.getLastLocation() != null ) {

            TGVM viewModel = TgHomeFragment.this.getViewModel();
            if (viewModel != null) {
                ObservableField<String> locationText = viewModel.getLocationText();
                if(locationText != null ) {
                    String text = "" ;
                    AMapLocation lastLocation = LocationHelper.Companion.getLastLocation();
                    if( lastLocation  != null ) {
                        String city = lastLocation.getCity();
                        if (city != null) {
                            text = city;
                        }
                    }
                    locationText.set(  text );
                }
            }
            TGVM viewModely = TgHomeFragment.this.getViewModel();
            // A null view model here skips only the flag, because the text step above has its own
            // check.
            if (viewModely == null) {
                return;
            }
             mVisiblity = viewModely.getLocationVisible();
             if( mVisiblity != null ){
                 mVisiblity.set(false);
             }
        }else {
            TGVM viewModelx = TgHomeFragment.this.getViewModel();
            if (viewModelx != null) {
                ObservableField<String> locationText = viewModelx.getLocationText();
                if(locationText != null ) {
                    String text = "未开启定位";
                    locationText.set( text) ;
                }
            }
            TGVM viewModely = TgHomeFragment.this.getViewModel();
            if (viewModely == null) {
                return;
            }
            mVisiblity = viewModely.getLocationVisible();
            if( mVisiblity != null ){
                mVisiblity.set(true);
            }

        }
    }

    // Shows the expand panel flag only while the panel is currently hidden
    public final void toggleExpandPanel() {
        TgFragmentBinding binding = getBinding();
        // Stays false when the binding or topLayout is missing, so the flag is then set to true.
        // For example, topLayout VISIBLE sets the flag to false, while GONE or INVISIBLE sets it
        // to true.
        boolean panelVisible = false;
        if (binding != null) {
            ViewGroup panel = binding.topLayout;
            if (panel != null && panel.getVisibility() == View.VISIBLE) {
                panelVisible = true;
            }
        }
        TGVM viewModel = getViewModel();
        if (viewModel == null) {
            return;
        }
        ObservableField<Boolean> showPanel = viewModel.getShowExpandPanel();
        if (showPanel == null) {
            return;
        }
        showPanel.set(!panelVisible);
    }

    /** toggleExpandPanel under the name the layout binding calls it by. */
    public final void updateLocationVisibility() {
        toggleExpandPanel();
    }

    public final void requestLocation() {
        // Passes force as true straight to checkPermissionAndLocate.
        fetchLocation(true);
    }

    public final void openSearch() {
        JumpUtil.Companion.navigate("/home/search");
    }

    public final void refreshCurrentTab() {
        TGVM viewModel = getViewModel();
        if (viewModel != null) {
            ObservableField<Integer> currentIndexField = viewModel.getCurrentIndex();
            if (currentIndexField != null) {
                Integer currentIndex = currentIndexField.get();
                if (currentIndex != null) {
                    // An index at or past the tab count returns without refreshing, for example
                    // index 3 with three tabs. This also covers a call made before initPager has
                    // filled the list.
                    if (   this.tabFragments.size() <= currentIndex) {
                        return;
                    }
                    this.tabFragments.get(currentIndex)
                       .refreshData();
                }
            }
        }
    }

    public final void clearTabFragments() {
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "childFragmentManager.beginTransaction()");
        for (HomeTabFragment homeTabFragment : this.tabFragments) {
            beginTransaction.remove(homeTabFragment);
        }
        // commitAllowingStateLoss lets the removal go through even after the fragment's state is
        // saved, where a plain commit would throw.
        beginTransaction.commitAllowingStateLoss();
        // Runs the removal now rather than later, so the old fragments are detached before
        // initPager adds new ones to the same child manager.
        getChildFragmentManager().executePendingTransactions();
        ArrayList<HomeTabFragment> mTabFragments = this.tabFragments;
        if(mTabFragments != null ) {
            mTabFragments.clear();
        }
    }

    public final void onScanClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        JumpUtil.Companion.navigate("/home/scan");
    }

    @Override
    public void onViewModelEvent(ViewModelEventBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        super.onViewModelEvent(bean);
        // The base class handles the event first. Only the "refresh_item_tab_event" type also
        // refreshes the current tab.
        if (Intrinsics.areEqual((Object)bean.getType(), (Object)"refresh_item_tab_event")) {
            refreshCurrentTab();
        }
    }

    /**
     * Asks LocationHelper to check permission and locate, then reacts only to failures in the
     * callback. A success, or a failure marked skip, changes nothing here.
     */
    public final void fetchLocation(boolean force) {
        LocationHelper.Companion companion = LocationHelper.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        companion.checkPermissionAndLocate(requireActivity, force, new LocationHelper.LocationCallback() {
            @Override
            public void onLocated(boolean ok, boolean skip, boolean denied,   String latitude ,   String longitude ,   String city ) {
                Intrinsics.checkNotNullParameter( latitude   , "latitude");
                Intrinsics.checkNotNullParameter( longitude  , "longitude");
                Intrinsics.checkNotNullParameter( city       , "city");
                if(!ok) {

                    if(skip) {
                        return ;
                    }

                    // A failure with an older fix falls back to it: its city is shown and the flag
                    // is cleared, with no toast.
                    if(companion.getLastLocation() != null ) {

                        TGVM viewModel = TgHomeFragment.this.getViewModel();
                        if (viewModel != null) {
                            ObservableField<String> locationText = viewModel.getLocationText();
                            if(locationText != null ) {
                                String text = "" ;
                                AMapLocation lastLocation = companion.getLastLocation();
                                if( lastLocation  != null ) {
                                    String lastCity = lastLocation.getCity();
                                    if (lastCity != null) {
                                        text = lastCity;
                                    }
                                }
                                locationText.set(  text );
                            }
                        }

                        TGVM viewModelx = TgHomeFragment.this.getViewModel();
                        if (viewModelx != null) {
                            ObservableField<Boolean> visible = viewModelx.getLocationVisible();
                            if(visible != null ) {
                               visible.set(  false );
                            }
                        }
                    }else {
                        // Without any fix, the location-off message and the flag are set the same
                        // way as in applyLocationState, and a toast follows.
                        TGVM viewModelx = TgHomeFragment.this.getViewModel();
                        if (viewModelx != null) {
                            ObservableField<String> locationText = viewModelx.getLocationText();
                            if(locationText != null ) {
                                String text = "未开启定位";
                                locationText.set( text) ;
                            }
                        }
                        TGVM viewModely = TgHomeFragment.this.getViewModel();
                        if (viewModely != null) {
                            ObservableField<Boolean> visible = viewModely.getLocationVisible();
                            if(visible != null ) {
                                visible.set(  true );
                            }
                        }

                        // The default toast asks the user to retry. A denied permission swaps it
                        // for a message asking them to enable location permission, and starts a
                        // second request.
                        String msg = "获取定位失败，请尝试重新获取";
                        if (denied) {
                            LocationHelper.Companion companion =  LocationHelper.Companion;
                            FragmentActivity requireActivity = TgHomeFragment.this.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                            // This second request passes no callback, so this method does not
                            // handle its outcome; force is carried over.
                            companion.checkPermissionAndLocate(requireActivity, force, null, false);
                            msg = "请打开设备定位权限";
                        }
                        ToastUtils.makeToast( msg, 0, 2, null);
                    }


                }
            }
        }, true);
    }


    @Override
    public void initImmersionBar() {
        // Lets content draw under the status bar with light status icons, and gives the navigation
        // bar the F4F4F4 colour with dark icons.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .navigationBarColor(ColorResources.color_F4F4F4)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.fragment_tg;
    }

    @Override
    public Class<TGVM> getViewModelClass() {
        return TGVM.class;
    }


    @Override
    public void initPager() {
        // Old tab fragments are removed first, so the child manager and the list never hold two
        // sets.
        this.clearTabFragments();

        TGVM  viewModel = getViewModel();
        if(viewModel != null ) {
            Iterable categorizeItems = viewModel.getCategorizeItems();
            if (categorizeItems != null) {
                int index = 0;
                for (Object obj : categorizeItems) {
                    // index is only advanced here. The check below throws once it has wrapped past
                    // Integer.MAX_VALUE items.
                    int i = index +1;
                    // index overflow guard of an indexed loop
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Each element is cast, so an element that is not a CategorizeItem throws
                    // ClassCastException.
                    CategorizeItem item = (CategorizeItem) obj;
                    this.tabFragments.add(HomeTabFragment.Companion.newInstance(item, true));

                    index = i;
                }
            }
        }

        TGVM  viewModelX = getViewModel();
        if(viewModelX != null ) {
            // Passes the number of tabs just built, for example 5 for five categories.
            viewModelX.setCurrentPosition(tabFragments.size());
        }

        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // A new adapter is created on each call and set on the pager, replacing any earlier one.
        pagerAdapter = new TabFragmentAdapter(childFragmentManager, this.tabFragments,null,4,null);
        TgFragmentBinding pagerBinding = getBinding();
        ViewPager view = pagerBinding==null?null:pagerBinding.pager;
        if(view != null ) {
            view.setAdapter(pagerAdapter);
        }

        TgFragmentBinding binding = getBinding();
        if(binding != null ) {
            ViewPager pager = binding.pager;
            if(pager != null ) {
                if (pageChangeListener != null) {
                    pager.removeOnPageChangeListener(pageChangeListener);
                }
                pageChangeListener = new SimplePageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        TgFragmentBinding binding = getBinding();
                        if(binding != null ) {
                            RecyclerView view = binding.gridList;
                            if( view != null ) {
                                view.smoothScrollToPosition(position);
                            }
                        }
                        TGVM viewModel = getViewModel();
                        if(viewModel != null ) {
                            viewModel.selectCategorizeItem(position);
                        }

                    }
                };
                pager.addOnPageChangeListener(pageChangeListener);
            }
        }


    }

    @Override
    public void selectPagerItemPos() {
        super.selectPagerItemPos();
        TgFragmentBinding binding = getBinding();
        if(binding != null ) {
            ViewPager viewPager = binding.pager;
            if (viewPager != null) {
                TGVM viewModel = getViewModel();
                Integer param = 0;
                if(viewModel != null ) {
                    ObservableField<Integer> observableValue = viewModel.getCurrentIndex();
                    if (observableValue != null) {
                        Integer result = observableValue.get();
                        if(result != null ) {
                            param = result;
                        }

                    }
                }

                // When this changes the page, ViewPager calls onPageSelected on the listener from
                // initPager, which also scrolls the grid list and selects the category in the view
                // model.
                viewPager.setCurrentItem(param);
            }
        }
        TgFragmentBinding binding0 = getBinding();
        if(binding0 != null ) {
            RecyclerView viewPager0 = binding0.gridList;
            if (viewPager0 != null) {
                TGVM viewModel = getViewModel();
                Integer param = 0;
                if(viewModel != null ) {
                    ObservableField<Integer> observableValue = viewModel.getCurrentIndex();
                    if (observableValue != null) {
                        Integer result = observableValue.get();
                        if(result != null ) {
                            param = result;
                        }

                    }
                }

                viewPager0.smoothScrollToPosition(param);
            }
        }

    }


}
