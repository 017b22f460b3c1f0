/*
 * Base class for an image data binding. It keeps the bound ImageView and the position, text and
 * GroupDetailViewModel variables, which a subclass's setters fill and its binding and click code
 * read.
 */
package app.detail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.detail.ui.group.GroupDetailViewModel;

public abstract class AbstractGroupDetailBinding2 extends ViewDataBinding {
    public final ImageView imageView;
    public Integer mPosition;
    public GroupDetailViewModel mViewModel;
    public String mText;

    public AbstractGroupDetailBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
