/*
 * Holds direct references to the twelve views of a group detail screen, so code holding the
 * binding can reach them without lookups, plus a public view-model slot. The data-binding base
 * class owns the root view and rebind scheduling. A concrete subclass supplies the views in
 * constructor order and provides the binding logic.
 */
package app.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.detail.ui.group.GroupDetailViewModel;
import com.velvoria.android.common.view.shape.ShapeTextView;

public abstract class AbstractGroupDetailBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final ImageView bannerView;
    public final TextView countView;
    public final CardView cardView;
    public final TextView descriptionView;
    public final ImageView headIconView;
    public final ImageView shopIconView;
    public final TextView submitHintView;
    public final ShapeTextView submitButton;
    public final TextView nameView;
    public final ImageView moreIconView;
    public final TextView titleView;


    /**
     * Not final and not set by the constructor, so it stays null until something assigns it;
     * readers must handle null.
     */
    public GroupDetailViewModel mViewModel;

    public AbstractGroupDetailBinding(Object obj, View view, int i, ImageView avatarView, TextView titleView,
                              ImageView bannerView, CardView cardView, TextView descriptionView,
                              ImageView headIconView, ImageView shopIconView,
                              TextView countView, TextView nameView,
                              ImageView moreIconView, TextView submitHintView, ShapeTextView submitButton) {
        // The int goes straight to ViewDataBinding as its count of tracked observable fields.
        super(obj, view, i);
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.bannerView = bannerView;
        this.cardView = cardView;
        this.descriptionView = descriptionView;
        this.headIconView = headIconView;
        this.shopIconView = shopIconView;
        this.countView = countView;
        this.nameView = nameView;
        this.moreIconView = moreIconView;
        this.submitHintView = submitHintView;
        this.submitButton = submitButton;
    }
}
