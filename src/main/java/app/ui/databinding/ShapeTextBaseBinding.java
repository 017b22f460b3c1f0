/*
 * Holds the single ShapeTextView shared by shape text bindings, storing it after forwarding the
 * binding component, root and observed field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.view.shape.ShapeTextView;

public abstract class ShapeTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView shapeText;


    public ShapeTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeTextView shapeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeText = shapeText;
    }
}
