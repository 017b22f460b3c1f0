/*
 * Holds a layout's views as typed final fields for data binding: two constraint layouts, four
 * images, three lists, one text view, a divider and a pager. Two mutable data variables, a TGVM
 * and a TgHomeFragment, stay null until assigned. A concrete subclass supplies the views
 * positionally to the constructor.
 */
package app.home.binding2;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.stsh.android.home.ui.tg.TGVM;

import app.home.tg.TgHomeFragment;

public abstract class TgFragmentBinding extends ViewDataBinding {

    // data variable
    public TGVM tgViewModel;
    /**
     * Mutable like tgViewModel; readers must handle null until something assigns it.
     */
    public TgHomeFragment tabModel;

    /**
     * Parameters are positional and follow a different order from the field declarations below;
     * four are ImageView and three RecyclerView, so swapping two of the same type still compiles
     * but binds the wrong view.
     */
    public TgFragmentBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , android.widget.ImageView closeIcon
        , android.widget.ImageView coverImage
        , android.widget.ImageView shareIcon
        , android.widget.ImageView logoImage
        , RecyclerView topList
        , RecyclerView bottomList
        , android.view.View divider
        , RecyclerView gridList
        , android.widget.TextView titleText
        , androidx.viewpager.widget.ViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.closeIcon = closeIcon;
        this.coverImage = coverImage;
        this.shareIcon = shareIcon;
        this.logoImage = logoImage;
        this.topList = topList;
        this.bottomList = bottomList;
        this.divider = divider;
        this.gridList = gridList;
        this.titleText = titleText;
        this.pager = pager;
    }

    /**
     * Declared after the constructor, but Java still requires each one to be assigned exactly once
     * inside it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final android.widget.ImageView closeIcon;
    public final RecyclerView topList;
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    public final android.widget.ImageView coverImage;
    public final RecyclerView bottomList;
    public final RecyclerView gridList;
    public final android.view.View divider;
    public final android.widget.ImageView shareIcon;
    public final android.widget.TextView titleText;
    public final androidx.viewpager.widget.ViewPager pager;
    public final android.widget.ImageView logoImage;
}
