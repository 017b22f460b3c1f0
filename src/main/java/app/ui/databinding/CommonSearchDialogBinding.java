package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.CommonSearchDialogVM;

/**
 * Holds the search dialog's views plus its view model. mSearchVm is null until bound.
 */
public abstract class CommonSearchDialogBinding extends ViewDataBinding {

    public final View viewBg;
    public final LinearLayout llSearchBox;
    public final View viewDivider;
    public final ImageView ivClear;
    public final ImageView ivSearch;
    public final LinearLayout llHistory;
    public final LinearLayout llHot;
    public final TextView tvTitle;
    public final TextView tvCancel;
    public final TextView tvHistory;
    public final TextView tvHotTitle;
    public final TextView tvEmpty;
    public final TextView tvSubmit;

    public CommonSearchDialogVM mSearchVm;

    /**
     * Arguments are matched by position only. Many share a type, such as TextView or LinearLayout,
     * so the compiler won't catch a reordering that swaps two views. Keep this order in step with
     * the subclass that calls it.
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
        super(_bindingComponent, _root, _localFieldCount);
        this.viewBg = viewBg;
        this.llSearchBox = llSearchBox;
        this.viewDivider = viewDivider;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.llHistory = llHistory;
        this.llHot = llHot;
        this.tvTitle = tvTitle;
        this.tvCancel = tvCancel;
        this.tvHistory = tvHistory;
        this.tvHotTitle = tvHotTitle;
        this.tvEmpty = tvEmpty;
        this.tvSubmit = tvSubmit;
    }
}
