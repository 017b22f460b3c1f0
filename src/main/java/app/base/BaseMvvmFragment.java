/*
 * Base fragment that inflates a data-bound layout, gets a view model through the shared
 * ViewModelFactory and wires the two together, so a subclass only supplies a layout id and a
 * view-model class. onCreateView does the setup in a fixed order: it injects routed extras,
 * inflates the binding and creates the view model. It then registers the view model as a lifecycle
 * observer, binds it and the fragment into the layout and subscribes to its two LiveData event
 * streams. Last, it hands over the arguments and calls initModel, then onFragmentAttached. The
 * visibility callbacks drive the view model's onPrepare, onRetry, onRelease and onFinish2 hooks,
 * and the fragment also owns an optional loading dialog.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.velvoria.android.ibase.bean.ViewModelEventBean;
import com.velvoria.android.ibase.mvvm.BaseViewModel;

import app.core.BindingIds;
import app.core.ColorRes;
import app.core.IdRes;
import app.ui.dialog.ProgressDialog;
import app.util2.ScreenUtils;
import app.immersion.ImmersionDelegate;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseMvvmFragment<BINDING extends ViewDataBinding, VIEWMODEL extends BaseViewModel<?, ?>>
        extends Fragment implements app.immersion.ImmersionOwner {
    /**
     * Null until the first onCreateView. Once set it is kept, so a recreated view returns the same
     * root instead of inflating a new one.
     */
    public BINDING binding;
    /**
     * Set by createViewModel in onCreateView; every use below checks it for null first.
     */
    public VIEWMODEL viewModel;
    /**
     * Each lifecycle and visibility override below forwards its event here; it is built with this
     * fragment as its owner.
     */
    public final ImmersionDelegate lifecycleDispatcher = new ImmersionDelegate(this);
    /**
     * True until the first onVisible, which uses it to choose onFirstVisible2 over onVisibleAgain
     * and then clears it.
     */
    public boolean isFirstShow = true;
    /**
     * Read by child fragments in shouldSetupImmersion; a child copies its parent's value only when
     * that value is true.
     */
    public boolean visibleFlag = true;
    /**
     * Created lazily by showLoading and reused afterwards; onPause and dismissLoading dismiss it
     * but keep the instance.
     */
    public ProgressDialog loadingDialog;
    /**
     * The same Bundle that is passed to the view model's setArgs, taken on each fresh inflation.
     */
    public Bundle argsBundle;

    public BaseMvvmFragment() {
        super();
    }

    //获取布局资源id
    public abstract int getLayoutId();

    //获取ViewModel class
    public abstract Class<VIEWMODEL> getViewModelClass();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lifecycleDispatcher.onCreate(savedInstanceState);
    }

    public void onPreInit() {
    }

    /** Hooks for the view-model's "initPager" and "select_pager_item_pos" events; do nothing by default. */
    public void initPager() {
    }

    public void selectPagerItemPos() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleDispatcher.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injects routed extras into annotated fields before anything reads them, including on the
        // reuse path below.
        ARouter.getInstance().inject(this);
        // A binding kept from an earlier view is reused. Its root is first detached from its old
        // parent, because a view can have only one parent and the framework will add the returned
        // root to the new container.
        if (binding != null) {
            View root = binding.getRoot();
            ViewParent parent = root == null ? null : root.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(binding.getRoot());
            }
            return binding.getRoot();
        }
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = createViewModel();
        if (viewModel != null) {
            // Registering the view model as a lifecycle observer lets it receive this fragment's
            // lifecycle events; this happens once per fresh inflation.
            getLifecycle().addObserver(viewModel);
        }
        if (binding != null) {
            // Layout expressions read the view model and the fragment through these two variables;
            // executePendingBindings applies them now rather than on the next frame.
            binding.setVariable(BindingIds.viewModel, viewModel);
        }
        if (binding != null) {
            binding.setVariable(BindingIds.fragment, this);
        }
        if (binding != null) {
            binding.executePendingBindings();
        }
        VIEWMODEL viewModel1 = viewModel;
        if (viewModel1 != null) {
            LiveData<String> eventData = viewModel1.getViewModelEvent();
            if (eventData != null) {
                // Both streams are observed with the fragment as owner: string events go to
                // sendEventType, bean events go to onViewModelEvent.
                eventData.observe(this, type -> forwardEventType(this, type));
            }
        }
        VIEWMODEL viewModel2 = viewModel;
        if (viewModel2 != null) {
            LiveData<ViewModelEventBean> eventBean = viewModel2.getEventBeanData();
            if (eventBean != null) {
                eventBean.observe(this, bean -> forwardEventBean(this, bean));
            }
        }
        // setArgs runs before initModel and onFragmentAttached, so both already see the arguments.
        Bundle arguments = getArguments();
        argsBundle = arguments;
        VIEWMODEL viewModel3 = viewModel;
        if (viewModel3 != null) {
            viewModel3.setArgs(arguments);
        }
        // Runs after inflation because adjustStatusBar needs the binding's root; with no binding
        // it does nothing.
        initStatusBar();
        VIEWMODEL viewModel4 = viewModel;
        if (viewModel4 != null) {
            viewModel4.initModel();
        }
        VIEWMODEL viewModel5 = viewModel;
        if (viewModel5 != null) {
            viewModel5.onFragmentAttached(this);
        }
        return binding != null ? binding.getRoot() : null;
    }

    public void initStatusBar() {
        adjustStatusBar();
    }

    @Override
    public void initImmersionBar() {
        // Called from onVisible only when shouldSetupImmersion allows it; the status-bar color
        // comes from the overridable getStatusBarColor.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(getStatusBarColor())
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(ColorRes.color_F4F4F4)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
    }

    @Override
    public void initLazyView() {
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Override to change the status-bar color used by initImmersionBar.
     */
    public int getStatusBarColor() {
        return ColorRes.color_F4F4F4;
    }

    public final void adjustStatusBar() {
        View root;
        View statusBarSpace;
        // Finds the view with id ll_status_bar in the bound layout and sets its height to the
        // system status-bar height. If there is no binding or no such view, the params stay null
        // and nothing changes.
        ViewGroup.LayoutParams layoutParams = (binding == null || (root = binding.getRoot()) == null
                || (statusBarSpace = root.findViewById(IdRes.ll_status_bar)) == null)
                ? null : statusBarSpace.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = ScreenUtils.getStatusBarHeight();
        }
        if (binding != null) {
            View root1 = binding.getRoot();
            View findViewById = root1 == null ? null : root1.findViewById(IdRes.ll_status_bar);
            if (findViewById != null) {
                // Setting the params again makes the view request a new layout, so the changed
                // height takes effect.
                findViewById.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * The default true scopes the view model to the host activity, so fragments of one activity
     * that ask for the same class share one instance. Return false for an instance owned by this
     * fragment.
     */
    public boolean needsActivityViewModel() {
        return true;
    }

    public final VIEWMODEL createViewModel() {
        // requireActivity throws IllegalStateException when the fragment is not attached; this
        // method is called from onCreateView, where it is attached.
        ViewModelStoreOwner owner = needsActivityViewModel()
                ? (requireActivity())
                : this;
        ViewModelFactory factory = ViewModelFactory.getInstance();
        // ViewModelProvider returns the instance already in the owner's store for this class if
        // there is one; otherwise the factory creates it and stores it.
        ViewModel viewModel = new ViewModelProvider(owner, factory).get(getViewModelClass());
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(\n     \u2026.get(getViewModelClass())");
        return (VIEWMODEL) viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The delegate is released only when the fragment itself is destroyed, not when just its
        // view is.
        lifecycleDispatcher.release();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lifecycleDispatcher.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleDispatcher.onPause();
        Activity activity = getActivity();
        // The view model's onPauseX runs only when the host activity is finishing, not on an
        // ordinary pause.
        if (activity != null && activity.isFinishing()) {
            pauseViewModel();
        }
        // A loading dialog left showing is dismissed on every pause; showLoading can show it again
        // later.
        Dialog dialog = loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleDispatcher.onResume();
    }

    public final void pauseViewModel() {
        VIEWMODEL viewModel1 = viewModel;
        if (viewModel1 != null) {
            viewModel1.onPauseX();
        }
    }

    /**
     * The default ignores bean events; subclasses override it. A null bean fails the Kotlin null
     * check and throws.
     */
    public void onViewModelEvent(ViewModelEventBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }

    public final void showLoading(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Activity activity = getActivity();
        // Returns without showing anything when the host activity is finishing, or has been
        // destroyed (isDestroyed exists from API 17), since a dialog cannot be shown on such a
        // window.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 17) {
            Activity activity1 = getActivity();
            if (activity1 != null && activity1.isDestroyed()) {
                return;
            }
        }
        // The dialog is built once, with the first message and the current activity; later calls
        // only replace its message.
        ProgressDialog dialog = loadingDialog;
        if (dialog == null) {
            Activity activity2 = getActivity();
            dialog = new ProgressDialog(activity2, msg);
        }
        loadingDialog = dialog;
        if (dialog != null) {
            dialog.setMessage(msg);
        }
        // show() can still throw if the window went away after the checks above; the exception is
        // printed and swallowed.
        try {
            Dialog dialog2 = loadingDialog;
            if (dialog2 != null) {
                dialog2.show();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The default first-visible action calls the view model's onRetry.
     */
    public void onFirstVisible2() {
        VIEWMODEL viewModel1 = viewModel;
        if (viewModel1 != null) {
            viewModel1.onRetry();
        }
    }

    @Override
    public void onFirstVisible() {
    }

    @Override
    public void onVisible() {
        // onPrepare runs on every visible event, then exactly one of two branches. For example,
        // the first call runs onPrepare, onFirstVisible2 (onRetry) and clears isFirstShow; the
        // second call runs onPrepare and onVisibleAgain (onRelease).
        VIEWMODEL viewModel1 = viewModel;
        if (viewModel1 != null) {
            viewModel1.onPrepare();
        }
        if (isFirstShow) {
            onFirstVisible2();
        } else {
            onVisibleAgain();
        }
        isFirstShow = false;
        if (shouldSetupImmersion()) {
            initImmersionBar();
        }
    }

    /**
     * The default action for every later visible event calls the view model's onRelease.
     */
    public void onVisibleAgain() {
        VIEWMODEL viewModel1 = viewModel;
        if (viewModel1 != null) {
            viewModel1.onRelease();
        }
    }

    @Override
    public void onInvisible() {
        // The view model's onFinish2 runs on every invisible event.
        VIEWMODEL viewModel1 = viewModel;
        if (viewModel1 != null) {
            viewModel1.onFinish2();
        }
    }

    public final void sendEventType(String type) {
        // Passes string events, together with this fragment, to the view model's ActionDispatcher.
        // Any Throwable is logged at info level (with an empty text if it has no message), so a
        // failing event never crashes the observer.
        try {
            VIEWMODEL viewModel1 = viewModel;
            if (viewModel1 != null) {
                ActionDispatcher handler = viewModel1.getEvent();
                if (handler != null) {
                    handler.handleFragmentAction(this, type);
                }
            }
        } catch (Throwable e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            Log.i("BaseMvvmFragment", message);
        }
    }

    public final void dismissLoading() {
        Dialog dialog = loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
    }

    public final BINDING getBinding() {
        return binding;
    }

    public final VIEWMODEL getViewModel() {
        return viewModel;
    }

    public boolean shouldSetupImmersion() {
        // A child of another BaseMvvmFragment whose visibleFlag is true copies that flag and
        // leaves immersion to the parent. With no such parent, or with a parent whose flag is
        // false, this fragment sets up immersion itself.
        Fragment parent = getParentFragment();
        if (parent != null && (parent instanceof BaseMvvmFragment)) {
            BaseMvvmFragment<?, ?> fragment = (BaseMvvmFragment<?, ?>) parent;
            if (fragment.getVisibleFlag()) {
                setVisibleFlag(fragment.getVisibleFlag());
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Glide requests tied to this fragment resume on start and pause on stop.
        com.bumptech.glide.Glide.with(this).onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        com.bumptech.glide.Glide.with(this).onStop();
    }

    public void onPostInitState() {
    }

    /**
     * Static bridges used by the two observer lambdas in onCreateView; the null checks throw if
     * LiveData delivers a null value.
     */
    public static final void forwardEventBean(BaseMvvmFragment fragment, ViewModelEventBean bean) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(bean, "bean");
        fragment.onViewModelEvent(bean);
    }

    public static final void forwardEventType(BaseMvvmFragment fragment, String type) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(type, "type");
        fragment.sendEventType(type);
    }

    public final boolean getVisibleFlag() {
        return this.visibleFlag;
    }

    public final void setVisibleFlag(boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the pager visibility hint to the delegate after the framework has stored it.
        lifecycleDispatcher.setUserVisible(isVisibleToUser);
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
}
