/*
 * Binds a fragment layout of twenty mapped views to a TGVM view model and a TgHomeFragment
 * presenter. Six view-model observables (a selected flag, three item lists, an enabled flag and a
 * title) are registered in slots 0 to 5. Their callbacks and the two setters OR bits into
 * mDirtyFlags, and executeBindings turns each bit group into visibility changes, RecyclerView
 * adapters and title text. A full invalidation also applies fixed sizes, shape backgrounds and six
 * click listeners, whose clicks return through onItemClick to presenter methods read at click
 * time.
 */
package app.home.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.home.binding.BindingVariables;
import app.home.binding.ColorResources;
import app.home.binding.IdResources;
import app.home.listener.ItemClickListener;
import app.home.tg.TgHomeFragment;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.util.AutoLayout;
import app.util.ViewUtils;
import com.hs.stsh.android.home.entity.CategorizeItem;
import com.hs.stsh.android.home.ui.tg.TGVM;

public class TgFragmentBinding2 extends TgFragmentBinding implements ItemClickListener.OnItemClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits are 1 selected, 2 categorize items, 4 secondary items, 8 category items, 16 enabled, 32
     * title, 64 presenter, 128 view model and 256 full invalidation. Bits 512 to 4096 are derived
     * only inside executeBindings. The constructor's invalidateAll replaces this initial -1 with
     * 256.
     */
    public long mDirtyFlags = -1;

    public final ConstraintLayout rootLayout;
    public final View vDivider;
    public final View vSpacer;
    public final FrameLayout flDivider;
    public final View vSpace;
    public final TextView textView2;
    public final View ivLogo;
    public final TextView textView3;

    // --- Click handlers for 6 clickable elements
    public final android.view.View.OnClickListener searchClickListener;  // case 1
    public final android.view.View.OnClickListener backClickListener;    // case 2
    public final android.view.View.OnClickListener closeClickListener;   // case 3
    public final android.view.View.OnClickListener moreClickListener;    // case 4
    public final android.view.View.OnClickListener itemClickListener;    // case 5
    public final android.view.View.OnClickListener tabClickListener;     // case 6

    public TgFragmentBinding2(androidx.databinding.DataBindingComponent c, View v) {
        // mapBindings fills twenty slots, indices 0 to 19. Views are found by their binding tags
        // except the ViewPager, which sViewsWithIds places at 19 by its id.
        this(c, v, ViewDataBinding.mapBindings(c, v, 20, sIncludes, sViewsWithIds));
    }

    public TgFragmentBinding2(androidx.databinding.DataBindingComponent c, View root, Object[] b) {
        // The six local slots are the observable ids 0 to 5 handled in onFieldChange.
        super(c, root, 6,                                     // localFieldCount=6
                (ConstraintLayout) b[13],                     // topLayout
                (ConstraintLayout) b[9],                      // bottomLayout
                (ImageView) b[2],                             // coverImage
                (ImageView) b[12],                            // logoImage
                (ImageView) b[8],                             // shareIcon
                (ImageView) b[4],                             // closeIcon
                (RecyclerView) b[15],                         // topList
                (RecyclerView) b[16],                         // bottomList
                (View) b[3],                                  // divider
                (RecyclerView) b[10],                         // gridList
                (TextView) b[1],                              // titleText
                (ViewPager) b[19]);                           // viewPager

        // Each tagged view's tag is set to null once captured. The ViewPager in slot 19 is located
        // by id and is not touched here.
        topLayout.setTag(null);
        bottomLayout.setTag(null);
        coverImage.setTag(null);
        logoImage.setTag(null);
        shareIcon.setTag(null);
        closeIcon.setTag(null);

        rootLayout = (ConstraintLayout) b[0];
        rootLayout.setTag(null);
        vDivider = (View) b[11];
        vDivider.setTag(null);
        vSpacer = (View) b[14];
        vSpacer.setTag(null);
        flDivider = (FrameLayout) b[17];
        flDivider.setTag(null);
        vSpace = (View) b[18];
        vSpace.setTag(null);
        textView2 = (TextView) b[5];
        textView2.setTag(null);
        ivLogo = (View) b[6];
        ivLogo.setTag(null);
        textView3 = (TextView) b[7];
        textView3.setTag(null);
        topList.setTag(null);
        bottomList.setTag(null);
        divider.setTag(null);
        gridList.setTag(null);
        titleText.setTag(null);

        this.setRootTag(root);

        // Ids 1 to 6 come back as cid in onItemClick. executeBindings attaches 1 to divider, 2 to
        // coverImage, 3 to titleText, 4 to shareIcon, 5 to logoImage and 6 to vSpacer.
        searchClickListener = new ItemClickListener(this, 1);
        backClickListener = new ItemClickListener(this, 2);
        closeClickListener = new ItemClickListener(this, 3);
        moreClickListener = new ItemClickListener(this, 4);
        itemClickListener = new ItemClickListener(this, 5);
        tabClickListener = new ItemClickListener(this, 6);
        // Sets bit 256 so the first executeBindings wires listeners, applies fixed layout and
        // reads every observable.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int cid, View view) {
        // The presenter is read on every click, so setPresenter needs no rebind, and with no
        // presenter each case does nothing. Example: a click on titleText carries id 3 and calls
        // requestLocation. coverImage (2) and divider (1) both open search. shareIcon (4) calls
        // onScanClick. logoImage (5) and vSpacer (6) both update location visibility.
        switch (cid) {
            case 1: {
                TgHomeFragment m = this.tabModel;
                if (m != null) {
                    m.openSearch();
                }
                break;
            }
            case 2: {
                TgHomeFragment c = this.tabModel;
                if (c != null) {
                    c.openSearch();
                }
                break;
            }
            case 6: {
                TgHomeFragment mm = this.tabModel;
                if (mm != null) {
                    mm.updateLocationVisibility();
                    break;
                }
                break;
            }
            case 3: {
                TgHomeFragment m = this.tabModel;
                if (m != null) {
                    m.requestLocation();
                    break;
                }
                break;
            }
            case 4: {
                TgHomeFragment m = this.tabModel;
                if (m != null) {
                    m.onScanClick(view);
                    break;
                }
                break;
            }
            case 5: {
                TgHomeFragment m = this.tabModel;
                if (m != null) {
                    m.updateLocationVisibility();
                    break;
                }
                break;
            }
        }
    }

    public void setViewModel(TGVM vm) {
        // Bit 128 is in every mask executeBindings tests, so a new view model re-reads all six
        // observables and re-registers their slots.
        this.tgViewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    public void setPresenter(TgHomeFragment p) {
        // Bit 64 is in no mask tested by executeBindings, so the rebind requested here changes no
        // view. Clicks pick up the new presenter directly.
        this.tabModel = p;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(BindingVariables.presenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int vid, Object value) {
        if (BindingVariables.presenter == vid) {
            this.setPresenter((TgHomeFragment) value);
            return true;
        }
        if (BindingVariables.viewModel == vid) {
            this.setViewModel((TGVM) value);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int type) {
        // The slot id chooses the callback. These ids must match the updateRegistration indices
        // used in executeBindings, or a change would set the wrong bit.
        switch (id) {
            case 0: return this.onChangeSelected((androidx.databinding.ObservableField<Boolean>) obj, type);
            case 1: return this.onChangeItem((androidx.databinding.ObservableArrayList<CategorizeItem>) obj, type);
            case 2: return this.onChangeSecondaryItem((androidx.databinding.ObservableArrayList<CategorizeItem>) obj, type);
            case 3: return this.onChangeCategoryItem((androidx.databinding.ObservableArrayList<CategorizeItem>) obj, type);
            case 4: return this.onChangeEnabled((androidx.databinding.ObservableField<Boolean>) obj, type);
            case 5: return this.onChangeTitle((androidx.databinding.ObservableField<String>) obj, type);
            default: return false;
        }
    }

    /**
     * Each onChange method sets its one bit only for whole-object changes (BindingVariables.all).
     * Returning true tells the framework to schedule a rebind.
     */
    public final boolean onChangeSelected(androidx.databinding.ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItem(androidx.databinding.ObservableArrayList<CategorizeItem> observable, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSecondaryItem(androidx.databinding.ObservableArrayList<CategorizeItem> observable, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCategoryItem(androidx.databinding.ObservableArrayList<CategorizeItem> observable, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEnabled(androidx.databinding.ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitle(androidx.databinding.ObservableField<String> observable, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so changes arriving mid-bind set
        // new bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These defaults stand when the view model is null: adapters receive null lists,
        // visibilities stay 0 (View.VISIBLE) and the title becomes null.
        String title = null;
        int topVisibility = 0;
        int bottomVisibility = 0, rootBackground = 0, topListBg = 0, titleTextColor = 0;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> categoryItemBinding = null;
        androidx.databinding.ObservableArrayList categoryItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> itemBinding = null;
        androidx.databinding.ObservableArrayList items = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> secondaryItemBinding = null;
        androidx.databinding.ObservableArrayList secondaryItems = null;

        TGVM vm = this.tgViewModel;

        // These colours are fixed, set only on full invalidation and used only inside the mask-256
        // block below.
        if ((dirtyFlags & 256L) != 0L) {
            rootBackground = ColorResources.color_F4F4F4;
            titleTextColor = ColorResources.color_white;
            topListBg = ColorResources.color_F4F4F4_0;
        }

        // 447 is every input bit except 64, so a presenter change alone skips all view model
        // reads.
        if ((dirtyFlags & 447L) != 0L) {
            if ((dirtyFlags & 392L) != 0L) {
                if (vm != null) {
                    categoryItemBinding = vm.getCategoryItemBinding();
                    categoryItems = vm.getCategoryItems();
                }
                // Registration runs even when the view model is null, so the slot drops its
                // listener on the previous list.
                this.updateRegistration(3, categoryItems);
            }
            if ((dirtyFlags & 385L) != 0L) {
                // Example: a selected field that is missing, unset or false unboxes to false and
                // gives visibility 8 (View.GONE) for coverImage. A value of true keeps 0.
                androidx.databinding.ObservableField<Boolean> selected = vm != null ? vm.getSelected() : null;
                this.updateRegistration(0, selected);
                boolean p = ViewDataBinding.safeUnbox(selected != null ? selected.get() : null);
                if ((dirtyFlags & 385L) != 0L)
                    dirtyFlags |= p ? 4096L : 2048L;
                if (!p) bottomVisibility = 8;
            }
            if ((dirtyFlags & 386L) != 0L) {
                if (vm != null) {
                    itemBinding = vm.getItemBinder();
                    items = vm.getCategorizeItems();
                }
                this.updateRegistration(1, items);
            }
            if ((dirtyFlags & 388L) != 0L) {
                if (vm != null) {
                    secondaryItemBinding = vm.getSecondaryItemBinding();
                    secondaryItems = vm.getSecondaryItems();
                }
                this.updateRegistration(2, secondaryItems);
            }
            if ((dirtyFlags & 400L) != 0L) {
                androidx.databinding.ObservableField<Boolean> enabled = vm != null ? vm.getEnabled() : null;
                this.updateRegistration(4, enabled);
                // The same unboxing rule applies to the enabled field, and its result controls
                // topLayout's visibility.
                boolean p = ViewDataBinding.safeUnbox(enabled != null ? enabled.get() : null);
                if ((dirtyFlags & 400L) != 0L)
                    dirtyFlags |= p ? 1024L : 512L;
                if (!p) topVisibility = 8;
            }
            if ((dirtyFlags & 416L) != 0L) {
                androidx.databinding.ObservableField<String> titleField = vm != null ? vm.getTitle() : null;
                this.updateRegistration(5, titleField);
                // The title stays null when the view model or its title field is missing.
                title = titleField != null ? titleField.get() : null;
            }
        }

        // Each mask in this second half repeats one used above, so a view is updated exactly when
        // its value was recomputed.
        if ((dirtyFlags & 400L) != 0L) {
            this.topLayout.setVisibility(topVisibility);
        }
        // The layout sizes, shape backgrounds and click listeners here do not depend on the view
        // model. They run only on the first bind and after invalidateAll.
        if ((dirtyFlags & 256L) != 0L) {
            ShapeUtils.applyShapeBackground(bottomLayout, 0, 8, 8, 0, 0, 0, 0, 0, 0, 0, rootBackground, 0, false, 0, 0f);
            AutoLayout.applyLayout(bottomLayout, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setDebouncedClickListener(coverImage, backClickListener);
            AutoLayout.applyLayout(coverImage, 32, 32, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setDebouncedClickListener(logoImage, itemClickListener);
            AutoLayout.applyLayout(logoImage, 48, 48, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setDebouncedClickListener(shareIcon, moreClickListener);
            AutoLayout.applyLayout(shareIcon, 40, 38, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(closeIcon, 24, 24, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.applyShapeBackground(vDivider, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, topListBg, rootBackground, false, 0, 0f);
            AutoLayout.applyLayout(vDivider, 32, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setDebouncedClickListener(vSpacer, tabClickListener);
            AutoLayout.applyLayout(flDivider, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.applyShapeBackground(vSpace, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, titleTextColor, 0, false, 0, 0f);
            AutoLayout.applyLayout(textView2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(ivLogo, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(textView3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0);
            ShapeUtils.applyShapeBackground(topList, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, titleTextColor, 0, false, 0, 0f);
            AutoLayout.applyLayout(topList, 224, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ViewUtils.setItemAnimationEnabled(bottomList, Boolean.valueOf(false));
            ShapeUtils.applyShapeBackground(bottomList, 0, 0, 0, 0, 12, 0, 0, 0, 0, 0, rootBackground, 0, false, 0, 0f);
            ClickUtils.setDebouncedClickListener(divider, searchClickListener);
            AutoLayout.applyLayout(divider, 0, 64, 0, 0, 0, 0, 0, 0, 0, 24, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.applyShapeBackground(divider, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, titleTextColor, 0, false, 0, 0f);
            ViewUtils.setStatusBarTopMarginWithOffset(divider, true, 12);
            ViewUtils.setItemAnimationEnabled(gridList, Boolean.valueOf(false));
            AutoLayout.applyLayout(gridList, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setDebouncedClickListener(titleText, closeClickListener);
            AutoLayout.applyLayout(titleText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
        }

        if ((dirtyFlags & 385L) != 0L) {
            this.coverImage.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 392L) != 0L) {
            // Each list gets a fresh ItemBinding wrapping the view model's OnItemBindClass
            // whenever its list, the view model or a full invalidation changes. The remaining
            // adapter arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(topList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(categoryItemBinding), categoryItems, null, null, null, null);
        }
        if ((dirtyFlags & 386L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(bottomList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(itemBinding), items, null, null, null, null);
        }
        if ((dirtyFlags & 388L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(gridList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(secondaryItemBinding), secondaryItems, null, null, null, null);
        }
        if ((dirtyFlags & 416L) != 0L) {
            // The title text is set whenever the title field, the view model or a full
            // invalidation changes, including to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Overwrites any pending bits with 256. Every mask tested in executeBindings contains 256,
        // so all views are recomputed.
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    static {
        sIncludes = null;
        // Maps IdResources.viewPager to slot 19 so mapBindings finds the ViewPager by id instead
        // of by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.viewPager, 19);
    }
}
