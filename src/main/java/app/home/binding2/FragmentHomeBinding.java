/*
 * Holds the inflated views of a home screen layout for data binding, so code can reach them as
 * typed fields instead of looking them up by id. A concrete subclass locates the views and passes
 * them positionally to the constructor. The constructor forwards the root and the observable-field
 * count to ViewDataBinding, then stores each view in a public final field. Two mutable data
 * variables, a HomeViewModel and a HomeFragment, sit beside the views for layout expressions and
 * callers to read.
 */
package app.home.binding2;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.stsh.android.home.ui.home.HomeViewModel;
import com.hs.stsh.android.home.ui.home.InterceptScrollConstraintLayout;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

import app.home.repository.HomeFragment;

/**
 * Abstract, so instances come only from a subclass that supplies the views; the view references
 * never change after construction.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    // fields
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.ImageView bannerIcon;
    public final android.widget.ImageView categoryIcon;
    public final android.widget.TextView cityText;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.TextView countText;
    public final android.view.View divider;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final android.widget.ImageView homeIcon;
    public final android.widget.ImageView locationIcon;
    /**
     * Typed as RecyclerView despite its name, so callers must treat it as a list and give it an
     * adapter, not text.
     */
    public final RecyclerView locationText;
    public final android.widget.ImageView messageIcon;
    public final android.widget.ImageView mineIcon;
    public final RecyclerView moduleList;
    public final android.widget.TextView priceText;
    public final RecyclerView goodsList;
    public final RecyclerView recommendList;
    public final android.widget.ImageView searchIcon;
    public final android.widget.TextView searchText;
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    /**
     * Declared with the custom InterceptScrollConstraintLayout type, so callers get that
     * subclass's members without a cast.
     */
    public final InterceptScrollConstraintLayout scrollLayout;
    public final android.widget.TextView tipText;
    public final android.widget.TextView totalText;
    /**
     * Callers attach its adapter, since nothing in this class configures it.
     */
    public final androidx.viewpager.widget.ViewPager viewPager;

    // data variable
    public HomeViewModel viewModel;
    /**
     * tabModel, like viewModel, is mutable and stays null until something assigns it, so readers
     * must handle null.
     */
    public HomeFragment tabModel;

    /**
     * Arguments are positional, and seven are ImageView and six TextView. Swapping two of the
     * same type still compiles but hands the wrong view to a field. The parameter order differs
     * from the field order, so check callers against this list.
     */
    public FragmentHomeBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.ImageView bannerIcon
        , android.widget.ImageView categoryIcon
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , InterceptScrollConstraintLayout scrollLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout wrapLayout
        , android.widget.TextView cityText
        , androidx.viewpager.widget.ViewPager viewPager
        , android.widget.ImageView homeIcon
        , android.widget.ImageView locationIcon
        , android.widget.ImageView messageIcon
        , android.widget.ImageView mineIcon
        , android.widget.ImageView searchIcon
        , android.widget.TextView searchText
        , MySmartRefreshLayout refreshLayout
        , RecyclerView moduleList
        , RecyclerView goodsList
        , android.view.View divider
        , RecyclerView recommendList
        , android.widget.TextView countText
        , RecyclerView locationText
        , android.widget.TextView priceText
        , android.widget.TextView tipText
        , android.widget.TextView totalText
    ) {
        // Java requires the super call first; localFieldCount tells ViewDataBinding how many
        // observable slots this binding may register.
        super(bindingComponent, root, localFieldCount);
        // Each final field must be assigned exactly once here or the class will not compile, so a
        // new view needs both a field and an assignment.
        this.appBar = appBar;
        this.bannerIcon = bannerIcon;
        this.categoryIcon = categoryIcon;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.topLayout = topLayout;
        this.scrollLayout = scrollLayout;
        this.cityText = cityText;
        this.viewPager = viewPager;
        this.homeIcon = homeIcon;
        this.locationIcon = locationIcon;
        this.messageIcon = messageIcon;
        this.mineIcon = mineIcon;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
        this.moduleList = moduleList;
        this.goodsList = goodsList;
        this.divider = divider;
        this.recommendList = recommendList;
        this.countText = countText;
        this.locationText = locationText;
        this.priceText = priceText;
        this.tipText = tipText;
        this.totalText = totalText;
    }
}
