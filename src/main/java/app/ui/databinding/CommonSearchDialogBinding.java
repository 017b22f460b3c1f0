/*
 * Abstract data-binding holder for a search dialog layout. The constructor receives the layout's
 * views and stores them in public final fields, and mSearchVm holds the view model once it is
 * bound. The field names do not match the parameter names, so follow the assignments: for example,
 * llSearchBox lands in borderLayout and tvSubmit in buyButton.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.CommonSearchDialogVM;

public abstract class CommonSearchDialogBinding extends ViewDataBinding {

    public final View bgView;
    public final LinearLayout borderLayout;
    public final View labelLayout;
    public final ImageView coverImage;
    public final ImageView tagImage;
    public final LinearLayout infoLayout;
    public final LinearLayout contentLayout;
    public final TextView feeTipText;
    public final TextView noticeText;
    public final TextView priceText;
    public final TextView originPriceText;
    public final TextView symbolText;
    public final TextView buyButton;

    /**
     * Not final; it stays null until a view model is assigned.
     */
    public CommonSearchDialogVM mSearchVm;

    /**
     * Views are matched to fields by their position in this parameter list, so callers must pass
     * them in exactly this order.
     */
    public CommonSearchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View viewBg
            , LinearLayout llSearchBox
            , View viewDivider
            , View viewLine
            , ImageView ivClear
            , ImageView ivSearch
            , LinearLayout llHistory
            , LinearLayout llHot
            , ImageView ivDelete
            , TextView tvTitle
            , TextView tvCancel
            , TextView tvHistory
            , TextView tvHotTitle
            , TextView tvEmpty
            , TextView tvSubmit
            ) {
        // ViewDataBinding must be set up before the view fields are filled in.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = viewBg;
        this.borderLayout = llSearchBox;
        this.labelLayout = viewDivider;
        this.coverImage = ivClear;
        this.tagImage = ivSearch;
        this.infoLayout = llHistory;
        this.contentLayout = llHot;
        this.feeTipText = tvTitle;
        this.noticeText = tvCancel;
        this.priceText = tvHistory;
        this.originPriceText = tvHotTitle;
        this.symbolText = tvEmpty;
        this.buyButton = tvSubmit;
    }
}
