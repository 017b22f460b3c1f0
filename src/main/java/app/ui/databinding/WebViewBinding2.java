/*
 * Binds a web page layout whose root LinearLayout includes an action bar layout and holds the
 * WebView with id web_view. The included action bar has its own binding, so invalidation,
 * pending-work checks, the lifecycle owner and execution are each passed on to it alongside this
 * binding's single dirty bit. No variable or observed field changes the views here, so a pass only
 * clears the flag and runs the action bar's pending bindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.core.LayoutRes;
import app.databinding3.ActionBarBinding;
import app.mall.client.common.BR;
import app.databinding.main.IdRes;
import com.velvoria.android.common.view.web.WebViewViewModel;
import androidx.databinding.DataBindingComponent;

public class WebViewBinding2 extends WebViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 includes layout_action_bar into slot 1, and the WebView is found by
        // id into slot 2, giving three slots in all.
        sIncludes.setIncludes(0, new String[]{"layout_action_bar"},
                new int[]{1}, new int[]{LayoutRes.layout_action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.web_view, 2);
    }
    // views
    public final LinearLayout mContainer;
    public final ActionBarBinding mActionBar;
    // dirty flag
    public long mDirtyFlags = -1L;

    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[2]
            );
        this.mActionBar = (ActionBarBinding) bindings[1];
        setContainedBinding(this.mActionBar);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or its
        // views would not rebind.
        mActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the action bar counts as pending here too, so callers see the whole tree
        // as one binding.
        if (mActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for the view model id and false for any other.
        if (BR.viewModel == variableId) {
            setViewModel((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on means the included binding observes with the same lifecycle as this
        // one.
        mActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the action bar's pending bindings as part of this binding's pass.
        ViewDataBinding.executeBindingsOn(mActionBar);
    }

    // nothing in this layout is bound to the view model
    public void setViewModel(WebViewViewModel ViewModel) {
    }
}
