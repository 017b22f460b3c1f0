/*
 * Binds the group detail screen to a GroupDetailViewModel. setViewModel, onFieldChange and
 * invalidateAll each OR or set a bit in dirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * Bit 0x1 is the action bar, 0x2 the group item list, 0x4 the goods field, 0x8 the view model and
 * 0x10 a full invalidation. The included action bar is invalidated and flushed along with this
 * binding.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.core.LayoutRes;
import app.databinding3.ActionBarBinding;
import app.util.AutoLayout;
import app.util.ViewUtils;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.databinding.BR;
import app.detail.ColorRes;
import shop.detail.click.ItemClickListener;

import com.hs.stsh.android.detail.bean.GroupGoodsBean;
import com.hs.stsh.android.detail.ui.group.GroupDetailViewModel;

public class GroupDetailBinding extends GroupDetailBaseBinding implements ItemClickListener.Callback {

    /**
     * Ten binding slots. Root slot 0 includes layout_action_bar, and its binding lands in slot 9.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{9}, new int[]{LayoutRes.layout_action_bar});
        viewsWithIds = null;
    }

    // views
    public final ConstraintLayout container;
    public final RecyclerView goodsList;
    public final TextView priceLabel;
    public final TextView originPriceView;
    public final TextView feeView;

    // listeners
    public final View.OnClickListener clickListener;

    // runtime
    public long dirtyFlags = -1;

    public GroupDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));

    }

    public GroupDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 6, 9, 4 and 3 become topBar, contentView, actionBar, titleView and priceView.
        // The 3 reserves observer slots 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3, (View) bindings[2], (View) bindings[6], (ActionBarBinding) bindings[9], (TextView) bindings[4], (TextView) bindings[3]);

        // init view fields and bindings

        topBar.setTag(null);
        // The binding tags were needed only by mapBindings, so each resolved view's tag is reset
        // to null.
        contentView.setTag(null);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        goodsList = (RecyclerView) bindings[1];
        goodsList.setTag(null);
        priceLabel = (TextView) bindings[5];
        priceLabel.setTag(null);
        originPriceView = (TextView) bindings[7];
        originPriceView.setTag(null);
        feeView = (TextView) bindings[8];
        feeView.setTag(null);
        titleView.setTag(null);
        priceView.setTag(null);

        // Marks the root view as belonging to this binding, so the binding can be found from the
        // view later.
        setRootTag(root);


        // One listener with id 1 serves the content view. onItemClick ignores the id because there
        // is only this one target.
        clickListener = new ItemClickListener(this, 1);

        // Replaces the initial -1 in dirtyFlags with 0x10, so the first executeBindings runs every
        // block, including the static layout.
        invalidateAll();
    }


    /**
     * 内容点击
     */
    @Override
    public final void onItemClick(int position, View view) {
        // The view model is read into a local once, so the null check and the call see the same
        // instance. With no view model, the click is dropped.
        final GroupDetailViewModel m_viewModel = viewModel;
        if (m_viewModel != null ? true : false) {
            m_viewModel.onContentClick(view);
        } else return;

    }


    /**
     * Forwards the owner to the included action bar, so both bindings share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x8 falls in both the 0x1a and 0x1c masks, so the next pass reloads both the item list
     * and the goods text from the new model. The flag write is locked because executeBindings
     * reads and clears dirtyFlags under the same lock.
     */
    public void setViewModel(GroupDetailViewModel VM) {
        this.viewModel = VM;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((GroupDetailViewModel) variable);
            return true;
        }
        return false;
    }


    /**
     * Only a BR._all notification on the goods field sets bit 0x4. Any narrower field id returns
     * false and schedules nothing.
     */
    public final boolean onChangeGoods(androidx.databinding.ObservableField<GroupGoodsBean> ObservedGoods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeActionBar(ActionBarBinding ActionBarBinder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitle(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<String> ObservedItemListTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * The observer slot picks the handler: 0 is the action bar, 1 the group item list, 2 the goods
     * field. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int curIndex, Object curField, int fieldId) {
        switch (curIndex) {

            case 0:
                return onChangeActionBar((ActionBarBinding) curField, fieldId);
            case 1:
                return onChangeTitle((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<String>) curField, fieldId);
            case 2:
                return onChangeGoods((androidx.databinding.ObservableField<GroupGoodsBean>) curField, fieldId);

        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty = 0;
        String strPriceLabel = null;
        int riLineThroughColor = 0;
        int topBarBackground = 0;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> anyItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList priceViewTextPrice = null;
        androidx.databinding.ObservableField<GroupGoodsBean> goodsGet = null;
        String strPriceViewTextPrice = null;
        String strFeeView = null;

        // Copies and clears the flags in one locked step. A change made while this method runs
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final GroupDetailViewModel m_viewModel = viewModel;
        // Both colours are set only on a full invalidation and stay 0 otherwise. The shape block
        // that uses them also requires bit 0x10.
        riLineThroughColor = (dirty & 0x10L) != 0 ? ColorRes.color_FF2B2B : 0;
        topBarBackground = (dirty & 0x10L) != 0 ? ColorRes.color_FF3333 : 0;


        // 0x1e covers bits 0x2, 0x4, 0x8 and 0x10. A change to the action bar alone (0x1) skips
        // every model read.
        if ((dirty & 0x1eL) != 0) {


            // 0x1a is 0x2|0x8|0x10, so the list and item binding are fetched again when the list
            // reports a change, the view model is replaced, or everything is invalidated.
            // updateRegistration moves observer slot 1 onto the current list, or drops it when the
            // list is null.
            if ((dirty & 0x1aL) != 0) {

                anyItemBinding = (m_viewModel != null ? m_viewModel.getItemBinding() : null);
                priceViewTextPrice = (m_viewModel != null ? m_viewModel.getGroupItems() : null);
                updateRegistration(1, priceViewTextPrice);
            }
            // 0x1c is 0x4|0x8|0x10 and follows the same pattern for the goods field on observer
            // slot 2. A null model, field or bean makes every value read from the bean null.
            if ((dirty & 0x1cL) != 0) {

                goodsGet = (m_viewModel != null ? m_viewModel.getGoods() : null);
                updateRegistration(2, goodsGet);

                GroupGoodsBean bean = (goodsGet != null ? goodsGet.get() : null);

                String strOriginPrice = (bean != null) ? bean.getOriginPrice() : null;
                String strFee = (bean != null) ? bean.getFee() : null;

                String strDiscountPrice = (bean != null) ? bean.getDiscountPrice() : null;

                // Example: origin price "99" and fee "5" give "¥99" for priceLabel and "返 ¥5" for
                // feeView. The discount price passes through unchanged and ends up in titleView.
                strPriceLabel = "¥" + strOriginPrice;
                strFeeView = "返 ¥" + strFee;
                strPriceViewTextPrice = strDiscountPrice;

            }
        }
        // Sizing, click wiring, shape colours and strike-through depend on no model value, so they
        // run only on a full invalidation.
        if ((dirty & 0x10L) != 0) {

            AutoLayout.applyLayout(this.topBar, 0, 128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setDebouncedClickListener(this.contentView, this.clickListener);
            AutoLayout.applyLayout(this.contentView, 280, 88, 0, 0, 0, 0, 0, 16, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.applyShapeBackground(this.contentView, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, riLineThroughColor, topBarBackground, false, 0, 0.0F);
            AutoLayout.applyLayout(this.goodsList, 0, 0, 0, 0, 0, 0, 0, 16, 128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ViewUtils.setStrikeThrough(this.priceLabel, true);
            AutoLayout.applyLayout(this.priceLabel, 0, 0, 0, 0, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.originPriceView, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.feeView, 0, 0, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0);
            AutoLayout.applyLayout(this.titleView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 52, 0, 0);
            AutoLayout.applyLayout(this.priceView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
        }
        // Rebinds the RecyclerView adapter to the current item list and item binding whenever that
        // pair may have changed.
        if ((dirty & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.goodsList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(anyItemBinding), priceViewTextPrice, null, null, null, null);
        }
        if ((dirty & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, strPriceLabel);
            this.feeView.setText(strFeeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, strPriceViewTextPrice);
        }
        // Runs whatever the dirty bits are, so the action bar's own pending changes are flushed in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets, rather than ORs, bit 0x10, which every mask in executeBindings includes. It then
     * invalidates the action bar too, so both redraw in full.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }
}
