/*
 * Abstract binding holder for a gallery screen. It keeps two image views, a PhotoViewPager and a
 * page-number TextView as final fields set once by the constructor, plus a mutable mVm view-model
 * slot.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.view.PhotoViewPager;
import com.velvoria.android.common.view.photo.GalleryVM;

public abstract class GalleryBinding extends ViewDataBinding {

    public final ImageView ivFirst;

    public final ImageView ivSecond;

    public GalleryVM mVm;

    public final PhotoViewPager photoViewPager;

    public final TextView pageNumText;

    /**
     * Arguments are taken by position: GalleryBindingImpl passes objs[1], objs[3], objs[2] and
     * objs[4], in that order, into these four slots.
     */
    public GalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iv_first
            , ImageView iv_second
            , PhotoViewPager photo_view_pager
            , TextView tv_page_num
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = iv_first;
        this.ivSecond = iv_second;
        this.photoViewPager = photo_view_pager;
        this.pageNumText = tv_page_num;
    }

}
