/*
 * Abstract binding base that stores the title TextView and a CommonDetailVM reference; its
 * implementation fills the view model and rebinds views from it.
 */
package app.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

// 类：CommonDetailBinding2
// 继承：ViewDataBinding
// 功能：页面绑定类
public abstract class CommonDetailBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Public and not final, so it stays null until setViewModel in the implementation assigns it;
     * executeBindings reads it on each pass.
     */
    public com.hs.stsh.android.detail.ui.CommonDetailVM viewModel;

    /**
     * 方法：构造
     * @param bindingComponent 注解处理器通用类
     * @param root 根布局
     * @param numMessageData Binding变量数量
     */
    public CommonDetailBinding2(Object bindingComponent, View root, int numMessageData
                , android.widget.TextView titleView
            ) {
        super(bindingComponent, root, numMessageData);
        this.titleView = titleView;
    }

}
