/*
 * Abstract data-binding base that holds a Customers item in a public field and takes a
 * CircleImageView avatar at construction. It passes the component, root and local field count on
 * to ViewDataBinding.
 */
package app.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.Customers;
import com.velvoria.android.common.view.CircleImageView;

public abstract class AvatarBaseBinding extends ViewDataBinding  {

    public Customers customer;
    public final CircleImageView avatarView;

    public AvatarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }

}
