/*
 * Abstract binding base that stores an icon ImageView, a state-name TextView and a
 * GroupOrderDetailVM reference. Its implementation sets the view model and binds the order state
 * into these views.
 */
package app.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

// 类：GroupOrderDetailBinding3
// 继承：ViewDataBinding
// 功能：页面绑定类
public abstract class GroupOrderDetailBinding3 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconView;

    @NonNull
    public final android.widget.TextView stateNameView;

    /**
     * Not final; it stays null until setViewModel in the implementation assigns it, and
     * executeBindings reads it each pass.
     */
    public com.hs.stsh.android.detail.ui.grouporder.GroupOrderDetailVM viewModel;

    /**
     * 方法：构造
     * @param bindingComponent 注解处理器通用类
     * @param root 根布局
     * @param numMessageData Binding变量数量
     */
    public GroupOrderDetailBinding3(Object bindingComponent, View root, int numMessageData
                , android.widget.ImageView iconView
                , android.widget.TextView stateNameView
            ) {
        super(bindingComponent, root, numMessageData);
        this.iconView = iconView;
        this.stateNameView = stateNameView;
    }

}
