/*
 * Holds four ImageViews, one TextView and a GroupOrderDetailVM reference for a ViewDataBinding
 * subclass; the constructor passes the binding component, root and local field count to
 * ViewDataBinding first, then stores each view in its field.
 */
package app.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class GroupOrderDetailBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrowImageView;
    @NonNull
    public final android.widget.ImageView closeImageView;
    @NonNull
    public final android.widget.ImageView shareImageView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.ImageView coverImageView;
    public com.hs.stsh.android.detail.ui.grouporder.GroupOrderDetailVM mViewModel;
    /**
     * Parameters come as cover, share, title, close, arrow, unlike the field order; callers must
     * match this order or views land in the wrong fields.
     */
    public GroupOrderDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView coverImageView
        , android.widget.ImageView shareImageView
        , android.widget.TextView titleTextView
        , android.widget.ImageView closeImageView
        , android.widget.ImageView arrowImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImageView = arrowImageView;
        this.closeImageView = closeImageView;
        this.shareImageView = shareImageView;
        this.titleTextView = titleTextView;
        this.coverImageView = coverImageView;
    }
}
