package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.velvoria.android.ibase.bean.ViewModelEventBean;
import com.velvoria.android.ibase.mvvm.BaseViewModel;

import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.Glide;

import app.core.BindingIds;
import app.core.ColorRes;
import app.core.IdRes;
import app.util2.ScreenUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Activity base that inflates a data binding, creates the screen's view-model
 * and forwards lifecycle callbacks and events between them.
 */
public abstract class BaseActivity<BINDING extends ViewDataBinding,
        VIEWMODEL extends BaseViewModel<?, ?>> extends app.ui.BaseActivity {

    public BaseActivity() {
    }

    /** Layout resource inflated into the bound content. */
    public abstract int getLayoutId();

    /** Concrete {@link BaseViewModel} class created for this screen. */
    public abstract Class<VIEWMODEL> getViewModelClass2();


    public void onInitView() {
    }


    public BINDING binding;
    public VIEWMODEL viewModel;

    public final BINDING getBinding() {
        return binding;
    }

    public final VIEWMODEL getViewModel() {
        return viewModel;
    }

    // -------------------------------------------------------------------
    //  Intent extras delivered to the view-model in onCreate
    // -------------------------------------------------------------------

    public Bundle intentExtras;

    /** Extras of the intent that launched this screen. */
    public final Bundle getIntentExtras() {
        return intentExtras;
    }

    /**
     * True until the first resume; the first resume runs {@link #onFirstResume},
     * later resumes run {@link #onResumedAgain}.
     */
    public boolean firstResume = true;

    public void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(ColorRes.color_F4F4F4)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(ColorRes.color_F4F4F4)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
    }

    public void initPage() {
        // Status bar, then the height of its placeholder view, then the action bar.
        initStatusBar();
        adjustStatusBarHeight();
        initActionBar();
    }

    public final VIEWMODEL createViewModel() {
        // The provider is scoped to this activity's ViewModelStore, so a recreated activity gets
        // back the same view-model instance.
        ViewModelProvider provider = new ViewModelProvider(this, ViewModelFactory.getInstance());
        VIEWMODEL result = provider.get(getViewModelClass2());
        Intrinsics.checkNotNullExpressionValue(result, "ViewModelProvider(\n     \u2026.get(getViewModelClass())");
        return result;
    }

    /** Resizing the status-bar placeholder to match the device's status-bar height. */
    public final void adjustStatusBarHeight() {
        // Without a binding or the placeholder view this method does nothing.
        View statusBarView = getBinding() == null ? null : getBinding().getRoot();
        View statusContainer = statusBarView == null ? null : statusBarView.findViewById(IdRes.ll_status_bar);
        ViewGroup.LayoutParams statusView = statusContainer == null ? null : statusContainer.getLayoutParams();
        if (statusView != null) {
            // Changing the height alone does not trigger a relayout. The params are reassigned
            // below so the view measures again.
            statusView.height = ScreenUtils.getStatusBarHeight();
        }
        View statusBarView2 = getBinding() == null ? null : getBinding().getRoot();
        View statusView2 = statusBarView2 == null ? null : statusBarView2.findViewById(IdRes.ll_status_bar);
        if (statusView2 != null) {
            statusView2.setLayoutParams(statusView);
        }
    }

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // -------------------------------------------------------------------
    //  Lifecycle: first-resume vs. resumed-again, then teardown
    // -------------------------------------------------------------------

    /** Called once, the first time the screen resumes after creation. */
    public void onFirstResume() {
        // Subclasses that override this must call super to keep the onPrepare call.
        VIEWMODEL local = viewModel;
        if (local != null) {
            local.onPrepare();
        }
    }

    /** Called on resume after the first one — e.g. returning from another screen. */
    public void onResumedAgain() {
        // Subclasses that override this must call super to keep the onRelease call.
        VIEWMODEL local = viewModel;
        if (local != null) {
            local.onRelease();
        }
    }

    /** Hook for subclasses; does nothing by default. */
    public void onSetupComplete() {
    }

    /** Hook for the view-model's "initPager" event; does nothing by default. */
    public void initPager() {
    }

    /** Subclass hook for view-model events; does nothing by default. */
    public void onEvent(ViewModelEventBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }

    /** Passes a string event to the view-model's listener. */
    public final void notifyListener(String type) {
        // Any Throwable from the listener, Errors included, is swallowed, so event handling never
        // reaches the activity.
        try {
            VIEWMODEL local = viewModel;
            if (local != null) {
                ActionDispatcher listener = local.getEvent();
                if (listener != null) {
                    listener.handleActivityAction(this, type);
                }
            }
        } catch (Throwable ignored) {
            // errors from the listener are ignored
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A binding that already exists means setup ran before on this instance, so everything
        // below is skipped.
        if (binding != null) {
            return;
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        // 1. view-model
        viewModel = createViewModel();
        if (viewModel != null) {
            // Registering the view-model as a lifecycle observer lets it receive this activity's
            // lifecycle events directly.
            getLifecycle().addObserver(viewModel);
        }
        // 2. declared variables: vm + this
        if (binding != null) {
            // Both variables must be set before the pending-binding step, or the layout's
            // expressions see null.
            binding.setVariable(BindingIds.viewModel, viewModel);
        }
        if (binding != null) {
            binding.setVariable(BindingIds.activity, this);
        }
        // 3. run pending bindings
        if (binding != null) {
            binding.executePendingBindings();
        }
        // 4. observe the view-model's event streams
        if (viewModel != null) {
            LiveData<String> source = viewModel.getViewModelEvent();
            if (source != null) {
                // With this activity as owner, events arrive only while the activity is started
                // and stop after it is destroyed.
                source.observe(this, type -> dispatchTypeEvent(BaseActivity.this, type));
            }
        }
        if (viewModel != null) {
            LiveData<ViewModelEventBean> source1 = viewModel.getEventBeanData();
            if (source1 != null) {
                source1.observe(this, bean -> dispatchBeanEvent(BaseActivity.this, bean));
            }
        }
        // 5. hand off Intent extras, set up the page, then init data and attach
        intentExtras = getIntent().getExtras();
        if (viewModel != null) {
            viewModel.setArgs(intentExtras);
        }
        // Arguments are handed over before page setup and initModel, so initModel can rely on
        // them.
        initPage();
        if (viewModel != null) {
            viewModel.initModel();
        }
        if (viewModel != null) {
            viewModel.onActivityAttached(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Route the result to the view-model before the base activity handles it.
        VIEWMODEL local = viewModel;
        if (local != null) {
            local.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        handleResume();
    }

    public final void handleResume() {
        VIEWMODEL local = viewModel;
        if (local != null) {
            // onSetup runs on every resume, before the first-resume or resumed-again hook.
            local.onSetup();
        }
        if (firstResume) {
            onFirstResume();
        } else {
            onResumedAgain();
        }
        // The flag is cleared only after the hook returns, so an exception in the hook leaves it
        // true.
        firstResume = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPaused always runs before the finishing check, so the view-model sees onFinish2 before
        // onFinishing.
        onPaused();
        if (isFinishing()) {
            // Release runs only from a pause that happens while the activity is finishing.
            releaseResources();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Glide.with(this).onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        Glide.with(this).onStop();
    }

    /** Called on pause. */
    public void onPaused() {
        // Subclasses that override this must call super, or the view-model no longer receives
        // onFinish2.
        VIEWMODEL local = viewModel;
        if (local != null) {
            local.onFinish2();
        }
    }

    /** Called when finishing. */
    public final void releaseResources() {
        VIEWMODEL local = viewModel;
        if (local != null) {
            local.onFinishing();
        }
        Glide.get((Context) this).clearMemory();
    }

    /** Forwards a view-model event bean to {@link #onEvent}. */
    public static final void dispatchBeanEvent(BaseActivity activity, ViewModelEventBean bean) {
        // These are static helpers so the observer lambdas can pass the activity in explicitly.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(bean, "bean");
        activity.onEvent(bean);
    }

    /** Forwards a string event to {@link #notifyListener}. */
    public static final void dispatchTypeEvent(BaseActivity activity, String type) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(type, "type");
        activity.notifyListener(type);
    }
}
