/*
 * Abstract base that holds the merchant-detail views passed in by its implementation, plus a
 * MerchantDetailViewModel reference. It only stores them and leaves reading data and rebinding to
 * subclasses. Each view field is public and final, so it is fixed once the constructor returns;
 * the view model field is the only one that can change later.
 */
package app.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

// 类：MerchantDetailBinding2
// 继承：ViewDataBinding
// 功能：页面绑定类
public abstract class MerchantDetailBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView avatarView;

    @NonNull
    public final com.velvoria.android.common.widget.RoundCornerImageView coverImageView;

    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final android.widget.ImageView shareIconView;

    @NonNull
    public final android.widget.TextView priceView;

    /**
     * Not final and not set by this constructor, so it stays null until subclass code assigns it.
     */
    public com.hs.stsh.android.detail.ui.merchant.MerchantDetailViewModel mViewModel;

    /**
     * Final like the other views, although it is declared after the view model. The constructor
     * assigns it from the last parameter.
     */
    @NonNull
    public final android.view.View bottomBarView;
    /**
     * 方法：构造
     * @param bindingComponent 注解处理器通用类
     * @param root 根布局
     * @param numMessageData Binding变量数量
     * @param actionView 不保存为字段
     */
    public MerchantDetailBinding2(Object bindingComponent, View root, int numMessageData
                , android.widget.ImageView avatarView
                , com.velvoria.android.common.widget.RoundCornerImageView coverImageView
                , android.widget.TextView nameView
                , android.view.View dividerView
                , android.widget.ImageView shareIconView
                , android.widget.TextView priceView
                , com.velvoria.android.common.view.shape.ShapeTextView actionView
                , android.view.View bottomBarView
            ) {
        // numMessageData is passed on as the count of observable slots the subclass will register.
        super(bindingComponent, root, numMessageData);
        // Each view is copied straight from its parameter with no null check, so the @NonNull
        // annotations rely on the caller passing real views.
        this.avatarView = avatarView;
        this.coverImageView = coverImageView;
        this.nameView = nameView;
        this.dividerView = dividerView;
        this.shareIconView = shareIconView;
        this.priceView = priceView;
        this.bottomBarView = bottomBarView;
    }

}
