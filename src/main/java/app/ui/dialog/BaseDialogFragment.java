/*
 * Base for data-bound dialog fragments that wire a dialog view model into the fragment lifecycle.
 * onCreateView inflates the layout from getLayoutId, asks createViewModel for a view model, binds
 * it to the layout's viewModel variable and registers it as a lifecycle observer. onViewCreated
 * then calls bindViews, gives the view model a weak reference to the dialog and the fragment
 * arguments, subscribes to its event stream and finally calls initModel. Each string posted on
 * that stream goes through dispatchDialogMessage and showFragment to the view model's event
 * handler. onStart stores the dialog window and the real screen size for subclasses to size the
 * window, and showLoading and dismissLoading share one ProgressDialog.
 */
package app.ui.dialog;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.core.BR;

import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

public abstract class BaseDialogFragment<Bind extends ViewDataBinding> extends DialogFragment {

    /**
     * Null until onCreateView runs createViewModel, and set back to null in onDestroy.
     */
    public IBaseDialogViewModel viewModel;
    public Bind binding;
    public View rootView;
    public Window window;
    /**
     * Real display size in pixels, filled in by onStart; both stay 0 before the first onStart.
     */
    public Integer screenHeight = 0;
    public Integer screenWidth = 0;

    public abstract Integer getLayoutId();

    /**
     * The default gives no view model, so onCreateView skips the binding variable and the
     * lifecycle observer; subclasses return their own.
     */
    @SuppressWarnings("unchecked")
    public IBaseDialogViewModel createViewModel() {
        return null;
    }

    public abstract void bindViews(View view, Bundle savedInstanceState);

    /**
     * Passes a message from the view model's event data on to its event handler.
     */
    public static void dispatchDialogMessage(BaseDialogFragment fragment, String bundle){
        fragment.showFragment(bundle);
    }

    /**
     * Any Throwable from the handler is caught and logged at info level, and String.valueOf turns
     * a null message into the text "null".
     */
    public final void showFragment(String bundle) {
        try {
            viewModel.getEvent().handleDialogAction(this, bundle);
        } catch (Throwable e) {
            Log.i("IBaseDialogFragment", String.valueOf(e.getMessage()));
        }
    }




    public Boolean isFullScreen(){
        return false;
    }

    /**
     * Created on the first showLoading and then reused, so later calls only change the message on
     * the same dialog.
     */
    public ProgressDialog progressDialog = null;

    public void showLoading(String message){
        // Returns without showing when the host activity is finishing, or, from API 17 on, already
        // destroyed.
        if(getActivity().isFinishing()){
            return;
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && getActivity().isDestroyed()) {
            return;
        }
        if(this.progressDialog == null){
            progressDialog = new ProgressDialog(getActivity(), message);
        }
        progressDialog.setMessage(message);
        try {
            progressDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A view that was already built is returned as is, with no new binding or view model.
        if (rootView != null) return rootView;

        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = createViewModel();
        if (viewModel != null){
            binding.setVariable(BR.viewModel, viewModel);
        }

        if (viewModel != null) {
            getLifecycle().addObserver(viewModel);
        }

        rootView = binding.getRoot();
        return rootView;
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onDestroy() {
        super.onDestroy();

        viewModel = null;
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Stored for subclasses, whose onStart calls this one first; requireDialog throws when the
        // fragment has no dialog.
        window = requireDialog().getWindow();
        if(isFullScreen()){
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        DisplayMetrics dm = null;
        // getRealMetrics, available from KITKAT, reports the full display including system
        // decorations; older versions fall back to the resource display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay()
                    .getRealMetrics(dm);
        } else {
            dm = getResources().getDisplayMetrics();
        }
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view, savedInstanceState);
        // These steps follow bindViews, and initModel runs last, so the view model already holds
        // the dialog reference, the arguments and the observer when it starts.
        viewModel.dialogRef = new WeakReference<>(this);
        viewModel.setArgs(getArguments());
        viewModel.getViewModelEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                dispatchDialogMessage(BaseDialogFragment.this, message);
            }
        });
        viewModel.initModel();
    }

    public void dismissLoading(){
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }
}
