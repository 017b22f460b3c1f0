/*
 * Binds the home screen's layout to a HomeViewModel and a HomeFragment action handler, using the
 * data binding library's dirty-flag scheme. Setters and observable-change callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits in one step,
 * reads only the view-model values whose bits are set, and pushes them into views. Bit 0x800
 * stands for full invalidation and is the only bit that applies fixed sizes, shapes and click
 * listeners. Those listeners come back through onItemClick, which sends each click id to the view
 * model or the action handler.
 */
package app.home.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.grayscale.GrayscaleHelper;
import app.home.binding.BindingVariables;
import app.home.binding.ColorResources;
import app.home.binding.IdResources;
import app.home.listener.ItemClickListener;
import app.home.repository.HomeFragment;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.util.AutoLayout;
import app.util.ImageUtils;
import app.util.ViewUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.hs.stsh.android.home.entity.CategorizeItem;
import com.hs.stsh.android.home.entity.HomeBean;
import com.hs.stsh.android.home.ui.home.HomeViewModel;
import com.hs.stsh.android.home.ui.home.InterceptScrollConstraintLayout;
import com.velvoria.android.common.bean.order.OrderPayResult;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import java.util.List;

/**
 * Extends FragmentHomeBinding, whose view fields, viewModel and tabModel are set through its
 * constructor and used here, and receives its own click callbacks through onItemClick.
 */
public class HomeFragmentBinding extends FragmentHomeBinding implements
        ItemClickListener.OnItemClickListener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that carry no binding tag; the static block fills
     * it before any constructor runs.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Views reached only through this class, read from mapBindings slots 7 and 13 to 36 in the
     * constructor.
     */
    public final TextView textTitle;
    public final View viewDivider;
    public final TextView textSubtitle;
    public final RecyclerView recyclerCategory;
    public final LinearLayoutCompat layoutMid;
    public final ImageView imageMidFirst;
    public final ImageView imageMidSecond;
    public final ConstraintLayout layoutBanner;
    public final ConstraintLayout layoutTop;
    public final View viewBottomLine;
    public final View viewCloseArea;
    public final FrameLayout frameBanner;
    public final View viewStatusBar;
    public final TextView textAmountTip;
    // Views the bindings below also name after what they show.
    public final TextView titleText;
    public final ImageView shopIcon;
    public final TextView recyclerSubCategory;
    public final RecyclerView productList;
    public final RecyclerView headlineText;
    /**
     * Nine click listeners built with ids 1 to 9; onItemClick switches on the same ids to pick an
     * action.
     */
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback9;
    /**
     * Pending-update bits, guarded by synchronizing on this binding. Bits 0x1 to 0x100 belong to
     * local observable fields 0 to 8, 0x200 to the action handler, 0x400 to the view model and
     * 0x800 to full invalidation. The initial -1 marks every bit dirty until invalidateAll
     * replaces it in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 37, 38 and 39 are exactly the indexes the second constructor casts to
        // MySmartRefreshLayout, CoordinatorLayout and ViewPager.
        sViewsWithIds.put(IdResources.mySmartRefreshLayout, 37);
        sViewsWithIds.put(IdResources.coordinator, 38);
        sViewsWithIds.put(IdResources.home_view_pager, 39);
    }

    /**
     * Inflation entry point: mapBindings walks the view tree into a 40-slot array, indexes 0 to
     * 39, that the next constructor unpacks.
     */
    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the slot array into typed views, so each slot's view must match the cast used here
     * or construction fails with ClassCastException.
     */
    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 matches local field ids 0 to 8, used by updateRegistration and onFieldChange; the
        // slot order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 9
                , (AppBarLayout) bindings[18], (ImageView) bindings[17], (ImageView) bindings[24]
                , (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[8]
                , (InterceptScrollConstraintLayout) bindings[0], (CoordinatorLayout) bindings[38]
                , (TextView) bindings[26], (ViewPager) bindings[39], (ImageView) bindings[10]
                , (ImageView) bindings[30], (ImageView) bindings[2], (ImageView) bindings[16]
                , (ImageView) bindings[12], (TextView) bindings[25], (MySmartRefreshLayout) bindings[37]
                , (RecyclerView) bindings[33], (RecyclerView) bindings[34], (View) bindings[11]
                , (RecyclerView) bindings[28], (TextView) bindings[9], (RecyclerView) bindings[4]
                , (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3]
        );
        // These aliases point at the same view objects the superclass holds, so a setTag or
        // AutoLayout call through either name affects one view.
        this.titleText = this.cityText;
        this.shopIcon = this.locationIcon;
        this.recyclerSubCategory = this.totalText;
        this.productList = this.moduleList;
        this.headlineText = this.goodsList;
        // Clearing the tags left on views during inflation stops later code that reads view tags
        // from seeing them.
        this.appBar.setTag(null);
        this.searchIcon.setTag(null);
        this.messageIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.topLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.scrollLayout.setTag(null);
        this.titleText.setTag(null);
        this.homeIcon.setTag(null);
        this.categoryIcon.setTag(null);
        this.shopIcon.setTag(null);
        this.mineIcon.setTag(null);
        this.bannerIcon.setTag(null);
        // Fields declared in this class are assigned only here, after the super call, because the
        // superclass constructor does not know them.
        this.textTitle = (TextView) bindings[13];
        this.textTitle.setTag(null);
        this.viewDivider = (View) bindings[14];
        this.viewDivider.setTag(null);
        this.textSubtitle = (TextView) bindings[15];
        this.textSubtitle.setTag(null);
        this.recyclerCategory = (RecyclerView) bindings[19];
        this.recyclerCategory.setTag(null);
        this.layoutMid = (LinearLayoutCompat) bindings[20];
        this.layoutMid.setTag(null);
        this.imageMidFirst = (ImageView) bindings[21];
        this.imageMidFirst.setTag(null);
        this.imageMidSecond = (ImageView) bindings[22];
        this.imageMidSecond.setTag(null);
        this.layoutBanner = (ConstraintLayout) bindings[23];
        this.layoutBanner.setTag(null);
        this.layoutTop = (ConstraintLayout) bindings[27];
        this.layoutTop.setTag(null);
        this.viewBottomLine = (View) bindings[29];
        this.viewBottomLine.setTag(null);
        this.viewCloseArea = (View) bindings[32];
        this.viewCloseArea.setTag(null);
        this.frameBanner = (FrameLayout) bindings[35];
        this.frameBanner.setTag(null);
        this.viewStatusBar = (View) bindings[36];
        this.viewStatusBar.setTag(null);
        this.textAmountTip = (TextView) bindings[7];
        this.textAmountTip.setTag(null);
        this.recyclerSubCategory.setTag(null);
        this.productList.setTag(null);
        this.divider.setTag(null);
        this.recommendList.setTag(null);
        this.locationText.setTag(null);
        this.searchText.setTag(null);
        this.tipText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.headlineText.setTag(null);
        // Attaches this binding to the root view so library lookups from the root can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new ItemClickListener(this, 6);
        mCallback7 = new ItemClickListener(this, 7);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback5 = new ItemClickListener(this, 5);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback8 = new ItemClickListener(this, 8);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback9 = new ItemClickListener(this, 9);
        // Sets only the full-invalidation bit and requests a rebind, so the first executeBindings
        // applies every fixed style and listener as well as all data.
        invalidateAll();
    }

    /**
     * Click dispatch keyed by listener id. Each case checks its target for null first, so a click
     * that arrives before setViewModel or setActionHandler does nothing. Because the target is
     * read at click time, a new handler or view model takes effect on the next click without a
     * rebind.
     */
    @Override
    public final void onItemClick(int position, View page) {
        switch (position) {
            // Id 1 is the listener set on textAmountTip.
            case 1: {
                final boolean viewModelNotNull = (tabModel) != null;
                if (viewModelNotNull) {
                    tabModel.collapse();
                }
                break;
            }
            // Ids 2 and 3, set on searchText and homeIcon, both lead to the same relocate call.
            case 2: {
                final boolean viewModelNotNull = (tabModel) != null;
                if (viewModelNotNull) {
                    tabModel.relocate();
                }
                break;
            }
            case 3: {
                final boolean viewModelNotNull = (tabModel) != null;
                if (viewModelNotNull) {
                    tabModel.relocate();
                }
                break;
            }
            // Id 4 is the listener set on recommendList.
            case 4: {
                final boolean viewModelNotNull = (tabModel) != null;
                if (viewModelNotNull) {
                    tabModel.openSearch();
                }
                break;
            }
            // Id 5, set on mineIcon, passes the clicked view on to the handler.
            case 5: {
                final boolean viewModelNotNull = (tabModel) != null;
                if (viewModelNotNull) {
                    tabModel.onScanClick(page);
                }
                break;
            }
            // Ids 6 and 7 belong to imageMidFirst and imageMidSecond; they go to the view model,
            // not the action handler, with index 0 or 1 to tell the two images apart.
            case 6: {
                final boolean viewModelNotNull = (viewModel) != null;
                if (viewModelNotNull) {
                    viewModel.onMiddleBannerClick(page, 0);
                }
                break;
            }
            case 7: {
                final boolean viewModelNotNull = (viewModel) != null;
                if (viewModelNotNull) {
                    viewModel.onMiddleBannerClick(page, 1);
                }
                break;
            }
            // Ids 8 and 9, set on categoryIcon and viewCloseArea, both refresh the app bar state.
            case 8: {
                final boolean viewModelNotNull = (tabModel) != null;
                if (viewModelNotNull) {
                    tabModel.refreshAppBarState();
                }
                break;
            }
            case 9: {
                final boolean viewModelNotNull = (tabModel) != null;
                if (viewModelNotNull) {
                    tabModel.refreshAppBarState();
                }
                break;
            }
        }
    }

    /**
     * Stores the model, then sets bit 0x400. Every data block in executeBindings has 0x400 in its
     * mask, so a new model re-reads all bound values; the fixed styling under 0x800 is not
     * reapplied.
     */
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        // Only schedules the update; views change when executeBindings runs, not inside this
        // setter.
        super.requestRebind();
    }

    /**
     * Sets bit 0x200. The handler is read only by onItemClick at click time, so no block in
     * executeBindings depends on this bit.
     */
    public void setActionHandler(HomeFragment actionHandler) {
        this.tabModel = actionHandler;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.actionHandler);
        super.requestRebind();
    }

    /**
     * Routes a generic variable id to the typed setter; passing an object of the wrong type makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.actionHandler == variableId) {
            setActionHandler((HomeFragment) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            // Unknown ids are reported back as not set and leave the dirty flags unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called when a registered observable changes; localFieldId is the id it was registered under
     * in executeBindings, and the result tells the caller whether a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the location-enabled observable registered in executeBindings,
            // whatever the handler's name says; the ids of the other cases also follow their
            // updateRegistration calls.
            case 0: {
                return onChangeShowBanner((ObservableField<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeTipText((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeHomeBean((ObservableField<HomeBean>) object, fieldId);
            }
            case 4: {
                return onChangeHasMore((ObservableField<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeCategoryList((ObservableList<CategorizeItem>) object, fieldId);
            }
            case 5: {
                return onChangeOrderPay((ObservableField<OrderPayResult>) object, fieldId);
            }
            case 6: {
                return onChangeCategoryItems((ObservableList<CategorizeItem>) object, fieldId);
            }
            case 7: {
                return onChangeCategories((ObservableList<CategorizeItem>) object, fieldId);
            }
            case 8: {
                return onChangeLoading((ObservableField<Boolean>) object, fieldId);
            }
        }
        // Ids with no registration here never mark anything dirty.
        return false;
    }

    /**
     * Handles local field 0, the location-enabled flag. Only a whole-object change,
     * BindingVariables.all, marks bit 0x1; any other property id returns false, so no rebind
     * follows. Each handler below follows this same pattern with its own bit.
     */
    public final boolean onChangeShowBanner(ObservableField<Boolean> object, int fieldId) {
        switch (fieldId) {
            case BindingVariables.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2, the home data holder; bit 0x4 refreshes the category adapter, the middle
     * images, the banner and the nearby text.
     */
    public final boolean onChangeHomeBean(ObservableField<HomeBean> object, int fieldId) {
        switch (fieldId) {
            case BindingVariables.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 4 is the loading2 observable; bit 0x10 refreshes the app bar grayscale.
     */
    public final boolean onChangeHasMore(ObservableField<Boolean> object, int fieldId) {
        switch (fieldId) {
            case BindingVariables.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3 is the pay tip string; bit 0x8 refreshes searchText.
     */
    public final boolean onChangeTipText(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case BindingVariables.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 5 is the pay price result; bit 0x20 refreshes tipText, priceText and countText.
     */
    public final boolean onChangeOrderPay(ObservableField<OrderPayResult> object, int fieldId) {
        switch (fieldId) {
            case BindingVariables.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1 is the categories list; bit 0x2 rebinds the adapter on locationText.
     */
    public final boolean onChangeCategoryList(ObservableList<CategorizeItem> object, int fieldId) {
        switch (fieldId) {
            case BindingVariables.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 6 is the categorize items list; bit 0x40 rebinds the adapter on divider.
     */
    public final boolean onChangeCategoryItems(ObservableList<CategorizeItem> object, int fieldId) {
        switch (fieldId) {
            case BindingVariables.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 7 is the sub-categories list; bit 0x80 rebinds the adapter on productList.
     */
    public final boolean onChangeCategories(ObservableList<CategorizeItem> object, int fieldId) {
        switch (fieldId) {
            case BindingVariables.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 8 is the loading flag; bit 0x100 refreshes headerLayout visibility.
     */
    public final boolean onChangeLoading(ObservableField<Boolean> object, int fieldId) {
        switch (fieldId) {
            case BindingVariables.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two passes: first it computes values only for the groups whose bits are set, then
     * it writes each group to its views under the same mask. Every mask includes 0x800 and 0x400,
     * so full invalidation or a new view model refreshes every group. For example, a change to
     * payTip sets 0x8, only the 0xc08 group runs, and only searchText is updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if setViewModel runs at the
        // same time.
        HomeViewModel viewModel = this.viewModel;
        int colorF4F4F4 = 0;
        int color0FB1E5 = 0;
        int colorWhite = 0;
        int colorFFE9D7 = 0;
        int colorF4F4F40 = 0;
        int colorWhite40 = 0;
        int colorWhite15 = 0;
        OnItemBind<Object> viewModelCategorizeTabBinding = null;
        int payTipVisibility = 0;
        int loadingVisibility = 0;
        int layoutBannerVisibility = 0;
        String viewModelMidFirstImg = null;
        OnItemBind<Object> viewModelResourceItemBinding = null;
        int layoutMidVisibility = 0;
        int layoutMidOffset = 0;
        int layoutBannerOffset = 0;
        ObservableList viewModelCategories = null;
        String payResultTip = null;
        OnItemBind<Object> viewModelSubCategorizeItemBinding = null;
        OnItemBind<Object> viewModelCategoryItemBinding = null;
        List viewModelHomeDataColumns = null;
        int locationEnabledVisibility = 0;
        ObservableList viewModelCategorizeItems = null;
        boolean viewModelLoading2Get = false;
        ObservableList viewModelSubCategories = null;
        String payResultAmountTip = null;
        String payAmount = null;
        String nearbyText = null;
        String viewModelMidSecondImg = null;
        String viewModelPayTipGet = null;

        // Colors are read only here because only the full-invalidation styling block below uses
        // them; they stay 0 on other passes.
        if ((dirtyFlags & 0x800L) != 0) {
            color0FB1E5 = ColorResources.color_0FB1E5;
            colorF4F4F4 = ColorResources.color_F4F4F4;
            colorWhite = ColorResources.color_white;
            colorFFE9D7 = ColorResources.color_FFE9D7;
            colorF4F4F40 = ColorResources.color_F4F4F4_0;
            colorWhite40 = ColorResources.color_ffffff_40;
            colorWhite15 = ColorResources.color_ffffff_15;
        }

        // 0xdff is the union of every data group's mask, so a pass carrying only bit 0x200 skips
        // all data work.
        if ((dirtyFlags & 0xdffL) != 0) {

            // The getters run only when a model is set; otherwise updateRegistration receives
            // null, which removes the listener registered earlier under that id.
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    viewModelSubCategorizeItemBinding = viewModel.getSubCategorizeItemBinding();
                    viewModelSubCategories = viewModel.getSubCategories();
                }
                updateRegistration(7, viewModelSubCategories);
            }

            // Registering before reading keeps the binding subscribed to whatever observable the
            // model now returns, so later changes fire onChangeShowBanner.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<Boolean> viewModelLocationEnabled = null;
                if (viewModel != null) {
                    viewModelLocationEnabled = viewModel.getLocationEnabled();
                }
                updateRegistration(0, viewModelLocationEnabled);
                // safeUnbox turns a missing observable or a null value into false, so with no
                // model homeIcon ends up GONE.
                boolean viewModelLocationEnabledGet = ViewDataBinding.safeUnbox(viewModelLocationEnabled != null ? viewModelLocationEnabled.get() : null);
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModelLocationEnabledGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // True gives VISIBLE and false gives GONE, so the icon takes no layout space while
                // location is off.
                locationEnabledVisibility = viewModelLocationEnabledGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    viewModelCategorizeTabBinding = viewModel.getCategorizeTabBinding();
                    viewModelCategorizeItems = viewModel.getCategorizeItems();
                }
                updateRegistration(6, viewModelCategorizeItems);
            }

            // Every home data value falls back to its default when the model, the observable or
            // the HomeBean is null: images null, showMid false and columns null.
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<HomeBean> viewModelHomeDataLive = null;
                HomeBean viewModelHomeDataLiveGet = null;
                boolean viewModelHomeDataLiveShowMid = false;
                boolean viewModelHasEnoughShops = false;
                if (viewModel != null) {
                    viewModelResourceItemBinding = viewModel.getResourceItemBinding();
                    viewModelHomeDataLive = viewModel.getHomeDataLive();
                }
                // Registered under id 2, so replacing the HomeBean inside this field marks 0x4 and
                // reruns this block.
                updateRegistration(2, viewModelHomeDataLive);
                if (viewModelHomeDataLive != null) {
                    viewModelHomeDataLiveGet = viewModelHomeDataLive.get();
                }
                if (viewModelHomeDataLiveGet != null) {
                    viewModelMidFirstImg = viewModelHomeDataLiveGet.getMidFirstImg();
                    viewModelHomeDataLiveShowMid = viewModelHomeDataLiveGet.showMid();
                    viewModelHomeDataColumns = viewModelHomeDataLiveGet.getColumns();
                    viewModelMidSecondImg = viewModelHomeDataLiveGet.getMidSecondImg();
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModelHomeDataLiveShowMid) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                if (viewModel != null) {
                    // Both calls receive the HomeBean as read, which may be null when the field is
                    // empty.
                    nearbyText = viewModel.describeNearbyShops(viewModelHomeDataLiveGet);
                    viewModelHasEnoughShops = viewModel.hasEnoughShops(viewModelHomeDataLiveGet);
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModelHasEnoughShops) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // -12345 leaves the value unset in the auto layout adapter
                layoutMidOffset = viewModelHomeDataLiveShowMid ? 16 : -12345;
                layoutMidVisibility = viewModelHomeDataLiveShowMid ? View.VISIBLE : View.GONE;
                // Worked case: showMid true and hasEnoughShops false give layoutMid VISIBLE with
                // offset 16, and layoutBanner GONE with offset 0.
                layoutBannerOffset = viewModelHasEnoughShops ? 24 : 0;
                layoutBannerVisibility = viewModelHasEnoughShops ? View.VISIBLE : View.GONE;
            }

            // The categories list and its item binding are read together because they feed the
            // same adapter call on locationText.
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    viewModelCategories = viewModel.getCategories();
                    viewModelCategoryItemBinding = viewModel.getCategoryItemBinding();
                }
                updateRegistration(1, viewModelCategories);
            }

            // The tip string stays null when no model or field is present, which clears
            // searchText's text.
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<String> viewModelPayTip = null;
                if (viewModel != null) {
                    viewModelPayTip = viewModel.getPayTip();
                }
                updateRegistration(3, viewModelPayTip);
                if (viewModelPayTip != null) {
                    viewModelPayTipGet = viewModelPayTip.get();
                }
            }

            // loading2 drives only the app bar grayscale; a null value counts as false, so no
            // grayscale.
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<Boolean> viewModelLoading2 = null;
                if (viewModel != null) {
                    viewModelLoading2 = viewModel.getLoading2();
                }
                updateRegistration(4, viewModelLoading2);
                viewModelLoading2Get = ViewDataBinding.safeUnbox(viewModelLoading2 != null ? viewModelLoading2.get() : null);
            }

            // Reads the payment result and derives three strings and one visibility from it; a
            // null result leaves every part null.
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<OrderPayResult> viewModelPayPrice = null;
                OrderPayResult viewModelPayPriceGet = null;
                String payResultRealPay = null;
                if (viewModel != null) {
                    viewModelPayPrice = viewModel.getPayPrice();
                }
                updateRegistration(5, viewModelPayPrice);
                if (viewModelPayPrice != null) {
                    viewModelPayPriceGet = viewModelPayPrice.get();
                }
                if (viewModelPayPriceGet != null) {
                    payResultAmountTip = viewModelPayPriceGet.getAmountTip();
                    payResultTip = viewModelPayPriceGet.getTip();
                    payResultRealPay = viewModelPayPriceGet.getRealPay();
                }
                // TextUtils.isEmpty is true for both null and "", so either hides countText.
                boolean payResultTipEmpty = TextUtils.isEmpty(payResultTip);
                // The fixed prefix always appears: with realPay "12.50" tipText shows the prefix
                // followed by 12.50, and with a null realPay it shows the prefix alone.
                payAmount = "实付¥" + (payResultRealPay != null ? payResultRealPay : "");
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (payResultTipEmpty) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // Visible only when the tip has text, so an empty tip takes no space.
                payTipVisibility = payResultTipEmpty ? View.GONE : View.VISIBLE;
            }

            // Mask 0xd00 uses bit 0x100 for local field 8, the loading flag, with 0x800 and 0x400.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(8, viewModelLoading);
                boolean viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Loading true shows headerLayout; false or null hides it with GONE.
                loadingVisibility = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc10L) != 0) {
            // Outside the data block yet safe to read: 0xc10 is contained in 0xdff, so
            // viewModelLoading2Get was computed whenever this runs.
            GrayscaleHelper.setGrayscale(this.appBar, viewModelLoading2Get);
        }
        // static sizes, shapes and click listeners, applied on full invalidation only
        if ((dirtyFlags & 0x800L) != 0) {
            // The numeric arguments are passed through to AutoLayout and ShapeUtils as written;
            // this block runs only on full invalidation, so changing them needs invalidateAll to
            // take effect.
            AutoLayout.apply(this.searchIcon, 0, 218, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.apply(this.messageIcon, 32, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.apply(this.topLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0);
            AutoLayout.apply(this.contentLayout, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.apply(this.titleText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            // Click listeners are attached here once; a view-model change alone does not reattach
            // them.
            ClickUtils.setOnClick(this.homeIcon, mCallback3);
            AutoLayout.apply(this.homeIcon, 32, 32, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setOnClick(this.categoryIcon, mCallback8);
            AutoLayout.apply(this.categoryIcon, 48, 48, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.apply(this.shopIcon, 36, 36, 0, 0, 0, 0, 0, 38, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setOnClick(this.mineIcon, mCallback5);
            AutoLayout.apply(this.mineIcon, 40, 38, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.apply(this.bannerIcon, 24, 24, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.apply(this.textTitle, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.apply(this.viewDivider, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.apply(this.textSubtitle, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0);
            AutoLayout.apply(this.recyclerCategory, 0, 360, 0, 0, 0, 0, 0, 24, 0, 0, 0, 24, 0, 0, 12, 0, 8, 16, 0, 0, 0, 0, 0, 0);
            // colorWhite and the other colors read here were loaded under the same 0x800
            // condition, so they are never the default 0 in this block.
            ShapeUtils.setShape(this.recyclerCategory, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorWhite, 0, false, 0, 0.0F);
            ClickUtils.setOnClick(this.imageMidFirst, mCallback6);
            AutoLayout.apply(this.imageMidFirst, 352, 188, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setOnClick(this.imageMidSecond, mCallback7);
            AutoLayout.apply(this.imageMidSecond, 352, 188, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.setShape(this.layoutBanner, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorFFE9D7, 0, false, 0, 0.0F);
            ShapeUtils.setShape(this.layoutTop, 0, 8, 8, 0, 0, 0, 0, 0, 0, 0, colorF4F4F4, 0, false, 0, 0.0F);
            AutoLayout.apply(this.layoutTop, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.setShape(this.viewBottomLine, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, colorF4F4F40, colorF4F4F4, false, 0, 0.0F);
            AutoLayout.apply(this.viewBottomLine, 32, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setOnClick(this.viewCloseArea, mCallback9);
            AutoLayout.apply(this.frameBanner, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.setShape(this.viewStatusBar, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, colorWhite, 0, false, 0, 0.0F);
            ClickUtils.setOnClick(this.textAmountTip, mCallback1);
            AutoLayout.apply(this.textAmountTip, 156, 40, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 20, 0, 0);
            ShapeUtils.setShape(this.textAmountTip, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, color0FB1E5, 0, false, 0, 0.0F);
            AutoLayout.apply(this.recyclerSubCategory, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            ShapeUtils.setShape(this.productList, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, colorWhite, 0, false, 0, 0.0F);
            AutoLayout.apply(this.productList, 224, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ViewUtils.setNestedScrollingEnabled(this.divider, Boolean.valueOf(false));
            ShapeUtils.setShape(this.divider, 0, 0, 0, 0, 12, 0, 0, 0, 0, 0, colorF4F4F4, 0, false, 0, 0.0F);
            ClickUtils.setOnClick(this.recommendList, mCallback4);
            AutoLayout.apply(this.recommendList, 0, 64, 0, 0, 0, 0, 0, 0, 0, 24, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.setShape(this.recommendList, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorWhite, 0, false, 0, 0.0F);
            ViewUtils.setNestedScrollingEnabled(this.locationText, Boolean.valueOf(false));
            AutoLayout.apply(this.locationText, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setOnClick(this.searchText, mCallback2);
            AutoLayout.apply(this.searchText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.apply(this.tipText, 0, 48, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 14, 0, 0, 32, 0, 0);
            ShapeUtils.setShape(this.tipText, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorWhite15, 0, false, colorWhite40, 0.5F);
            AutoLayout.apply(this.priceText, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.apply(this.countText, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 22, 0, 0);
            AutoLayout.apply(this.headlineText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 36, 0, 0);
        }
        // Visibility writes sit in the same mask groups as the values they use, so each write uses
        // a value computed in this same pass.
        if ((dirtyFlags & 0xd00L) != 0) {
            this.headerLayout.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.homeIcon.setVisibility(locationEnabledVisibility);
        }
        // One HomeBean update refreshes the category adapter, the middle section, the banner and
        // the nearby-shops text together.
        if ((dirtyFlags & 0xc04L) != 0) {
            // ItemBinding.of wraps the model's OnItemBind; a null column list is passed as the
            // adapter's items.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerCategory, ItemBinding.of(viewModelResourceItemBinding), viewModelHomeDataColumns, null, null, null, null);
            this.layoutMid.setVisibility(layoutMidVisibility);
            // layoutMidOffset is the only value in this call that changes with data; the rest
            // match the other fixed layouts.
            AutoLayout.apply(this.layoutMid, 0, 0, 0, 0, 0, 0, 0, layoutMidOffset, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ImageUtils.loadImage(this.imageMidFirst, viewModelMidFirstImg);
            ImageUtils.loadImage(this.imageMidSecond, viewModelMidSecondImg);
            this.layoutBanner.setVisibility(layoutBannerVisibility);
            AutoLayout.apply(this.layoutBanner, 0, 80, 0, 0, 0, 0, 0, layoutBannerOffset, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            // recyclerSubCategory aliases totalText, a TextView, so the nearby-shops text goes
            // there.
            TextViewBindingAdapter.setText(this.recyclerSubCategory, nearbyText);
        }
        // productList aliases moduleList; its adapter is rebuilt only when the sub-categories
        // group is dirty.
        if ((dirtyFlags & 0xc80L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.productList, ItemBinding.of(viewModelSubCategorizeItemBinding), viewModelSubCategories, null, null, null, null);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // divider is cast to RecyclerView here, so the view in its slot must be a RecyclerView
            // or this call throws.
            BindingRecyclerViewAdapters.setAdapter((RecyclerView) this.divider, ItemBinding.of(viewModelCategorizeTabBinding), viewModelCategorizeItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.locationText, ItemBinding.of(viewModelCategoryItemBinding), viewModelCategories, null, null, null, null);
        }
        // searchText shows the pay tip string and also carries click id 2.
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.searchText, viewModelPayTipGet);
        }
        // The three payment strings and countText's visibility change together, so they never show
        // values from different results.
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, payAmount);
            TextViewBindingAdapter.setText(this.priceText, payResultAmountTip);
            TextViewBindingAdapter.setText(this.countText, payResultTip);
            this.countText.setVisibility(payTipVisibility);
        }
    }

    /**
     * Reads the flags under the same lock the writers use; any set bit, including 0x200 alone,
     * counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each executeBindings group has 0x800 in its mask, so this refreshes every group, including
     * the fixed styling.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits; nothing is lost, since 0x800
            // already covers every group.
            mDirtyFlags = 0x800L;
        }
        super.requestRebind();
    }

}
