/*
 * Abstract data-binding holder for a search bar: it keeps final references to a submit button, an
 * input field and a clear icon, plus a mutable view-model variable that a subclass binds.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
    // views
    public final com.velvoria.android.common.view.shape.ShapeTextView submitButton;
    public final androidx.appcompat.widget.AppCompatEditText inputEdit;
    public final android.widget.ImageView clearIcon;
    // variables
    public app.widget.search.SearchBarView vm;

    /**
     * The views arrive already resolved from the inflated layout. The superclass receives the
     * binding component, the root view and the count of observed fields.
     */
    public SearchBarBinding (Object _bindingComponent, View _root, int _localFieldCount
        , com.velvoria.android.common.view.shape.ShapeTextView submitButton
        , androidx.appcompat.widget.AppCompatEditText inputEdit
        , android.widget.ImageView clearIcon
    ) {
        super (_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputEdit = inputEdit;
        this.clearIcon = clearIcon;
    }

}
