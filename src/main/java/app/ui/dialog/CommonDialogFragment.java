/*
 * Configurable dialog on top of BaseDialogFragment whose texts, buttons, layout, view model and
 * window geometry come from public fields set before it is shown, usually through the nested
 * Builder. getLayoutId picks a layout from layoutOverride or layoutType, and createViewModel picks
 * the view model class. bindViews finds the standard child views by id, fills in the texts and
 * icon that are set, and wires the ok, cancel, title and close views so each click dismisses the
 * dialog. onCreate applies the theme, and onStart, after the base class has measured the screen,
 * applies cancel behavior, size from ratios or windowHeight, gravity, offset, animations and
 * dimming. The static setters assign one field each, and the Builder chains them and ends with
 * show or showIn, which add the fragment through a transaction that tolerates state loss.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelFactory;
import app.core.R;
import app.listener.ItemClickListener;
import app.util2.ObjectUtils;

import com.velvoria.android.ibase.dialog.DialogViewModel;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class CommonDialogFragment extends BaseDialogFragment<ViewDataBinding>{
    /**
     * Non-zero layout resource id that getLayoutId uses instead of the layoutType choice.
     */
    public Integer layoutOverride = 0;
    /**
     * Picks among the built-in layouts in that(); values without a branch of their own fall
     * through to the last layout.
     */
    public int layoutType = 0;
    /**
     * View model class for createViewModel; null selects DialogViewModel.
     */
    public Class<? extends IBaseDialogViewModel> viewModelClass = null;
    public String title = null;
    public String message = null;
    public int iconResId = 0;
    /**
     * Applied to the icon view whenever one exists, so the default GONE hides the icon even when
     * iconResId is set.
     */
    public int iconVisibility = View.GONE;
    public String subMessage = null;
    public String cancelText = null;
    public String okText = null;
    public OnClickListener cancelListener = null;
    public OnClickListener okListener = null;
    public OnClickListener titleClickListener = null;
    /**
     * Handed to the view model through setCallback in onViewCreated.
     */
    public ItemClickListener dataItem = null;
    /**
     * The title reacts to clicks, and then dismisses, only when this is true.
     */
    public Boolean titleClickable = false;
    public Boolean dimBackground = false;
    /**
     * Read in onCreate, so it has to be set before the fragment is created.
     */
    public Integer themeRes = R.style.AppCompatDialogFragment;

    public Boolean cancelable = true;
    public Boolean canceledOnTouchOutside = false;
    public Boolean fullScreen = false;
    public Integer windowGravity = Gravity.CENTER;
    /**
     * Applied to the content view only when it differs from Gravity.CENTER, so CENTER leaves the
     * layout's own gravity in place.
     */
    public Integer textGravity = Gravity.CENTER;
    /**
     * Pixel offsets that onStart applies only when at least one of them is non-zero.
     */
    public Integer windowX = 0;
    public Integer windowY = 0;
    /**
     * Fixed pixel height; a non-zero value overrides any ratio-based height in onStart.
     */
    public Integer windowHeight = 0;
    /**
     * Fractions of the screen size measured by BaseDialogFragment.onStart; 0 means wrap content on
     * that axis.
     */
    public Double widthRatio = 0.0;
    public Double heightRatio = 0.0;
    /**
     * When true, title, message and sub-message are parsed with Html.fromHtml, and the two message
     * views get clickable links.
     */
    public boolean html = false;

    public ViewCreatedListener viewCreatedCallback = null;
    public DismissListener dismissCallback = null;


    /**
     * Found by id in bindViews; any of them stays null when the chosen layout lacks that id.
     */
    public TextView titleView = null;
    public TextView contentView = null;
    public TextView subContentView = null;
    public View cancelView = null;
    public View okView = null;
    public View closeView = null;
    public ImageView iconView = null;

    //动画
    public Integer windowAnimations = null;

    /**
     * Called at the end of bindViews with the root view, after all texts and listeners are set, so
     * callers can adjust or replace them.
     */
    public interface ViewCreatedListener{
        void onContentReady(View view);
    }
    /**
     * Called from onDismiss after the base class has handled the dismissal.
     */
    public interface DismissListener{
        void onDismiss();
    }

    @Override
    public void bindViews(View view, Bundle savedInstanceState) {
        this.titleView = view.findViewById(R.id.title);
        this.contentView = view.findViewById(R.id.content);
        this.subContentView = view.findViewById(R.id.content1);
        this.cancelView = view.findViewById(R.id.cancel);
        this.okView = view.findViewById(R.id.ok);
        this.closeView = view.findViewById(R.id.close);
        this.iconView = view.findViewById(R.id.icon);

        // The title only has to be non-null, while message and sub-message must also pass
        // ObjectUtils.isEmpty.
        if(this.title != null && titleView != null){
            titleView.setText(this.html ? Html.fromHtml(this.title) : this.title);
        }
        if(!ObjectUtils.isEmpty(this.message) && !ObjectUtils.isEmpty(this.contentView)){
            this.contentView.setText(this.html ? Html.fromHtml(this.message) : this.message);
            if(this.html){
                // LinkMovementMethod makes links in the parsed HTML respond to taps.
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        if(!ObjectUtils.isEmpty(this.subMessage) && !ObjectUtils.isEmpty(this.subContentView)){
            this.subContentView.setText(this.html ? Html.fromHtml(this.subMessage) : this.subMessage);
            if(this.html){
                subContentView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        if(textGravity != Gravity.CENTER && contentView != null){
            contentView.setGravity(textGravity);
        }
        // Cancel and ok may be any View; their text is set only when they are TextViews, and an
        // empty text leaves the layout's own label.
        if(!ObjectUtils.isEmpty(this.cancelText)){
            if(this.cancelView instanceof TextView){
                ((TextView)this.cancelView).setText(this.cancelText);
            }
        }
        if(!ObjectUtils.isEmpty(this.okText)){
            if(this.okView instanceof TextView){
                ((TextView)this.okView).setText(this.okText);
            }
        }
        // 0 means no icon resource, and the layout's own image stays.
        if(this.iconResId != 0 && this.iconView != null){
            this.iconView.setImageResource(this.iconResId);
        }
        if(this.iconView != null){
            this.iconView.setVisibility(this.iconVisibility);
        }

        // The caller's listener always runs before the dismissal, which happens even when no listener is set.
        if(!ObjectUtils.isEmpty(this.cancelView)){
            this.cancelView.setOnClickListener(v-> {
                if(this.cancelListener != null){
                    this.cancelListener.onClick(v);
                }
                dismissAllowingStateLoss();
            });
        }

        if(!ObjectUtils.isEmpty(this.okView)){
            this.okView.setOnClickListener(v -> {
                if(this.okListener != null){
                    this.okListener.onClick(v);
                }
                dismissAllowingStateLoss();
            });
        }

        if(!ObjectUtils.isEmpty(this.titleView) && this.titleClickable){
            this.titleView.setOnClickListener(v-> {
                if(this.titleClickListener != null){
                    this.titleClickListener.onClick(v);
                }
                dismissAllowingStateLoss();
            });
        }

        // The close view only dismisses and never calls a listener.
        if(!ObjectUtils.isEmpty(this.closeView)){
            this.closeView.setOnClickListener(v->dismissAllowingStateLoss());
        }

        if(viewCreatedCallback != null){
            viewCreatedCallback.onContentReady(view);
        }
    }

    /**
     * Uses commitAllowingStateLoss, so showing after the host's state has been saved does not
     * throw; the transaction runs asynchronously, so the dialog's views do not exist yet when this
     * returns.
     */
    @Override
    public void show(FragmentManager fm, String tag) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(this,tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which DialogFragment does after
        // onCreate.
        setStyle(STYLE_NORMAL, themeRes);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(dismissCallback != null){
            dismissCallback.onDismiss();
        }
    }

    @Override
    public void onStart() {
        // super.onStart has to run first because it sets window, screenWidth and screenHeight,
        // which the sizing below reads.
        super.onStart();
        requireDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(cancelable);

        // Exactly one of the four ratio branches runs, and the casts drop fractions. Example: on a
        // 1080 × 2340 screen with widthRatio 0.9 and heightRatio 0.5, the last branch sets the
        // width to 972 and the height to 1170 minus the navigation bar height.
        if(widthRatio == 0 && heightRatio == 0){
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if(widthRatio == 0 && heightRatio != 0 ){
            double h = screenHeight * heightRatio;
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, (int)h - getNavigationBarHeight());
        }
        // The local h holds the width here, and the height wraps its content.
        if(widthRatio != 0 && heightRatio == 0 ){
            double h = screenWidth * widthRatio;
            window.setLayout((int)h , WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if(widthRatio != 0 && heightRatio != 0 ){
            double w = screenWidth * widthRatio;
            double h = screenHeight * heightRatio;
            window.setLayout((int)w, (int)h - getNavigationBarHeight());
        }
        // Runs after the ratio branches, so a non-zero windowHeight replaces any ratio-based
        // height. The width is still screenWidth × widthRatio, or wraps its content when
        // widthRatio is 0.
        if(windowHeight != 0){
            double w = screenWidth * widthRatio;
            window.setLayout(widthRatio == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : (int)w, windowHeight);
        }

        window.setGravity(windowGravity);
        WindowManager.LayoutParams params = window.getAttributes();
        // params.x and params.y are offsets from the edge chosen by windowGravity; with both at 0
        // the window attributes are left as they are.
        if(windowX != 0 || windowY != 0){
            params.x = windowX;
            params.y = windowY;
            window.setAttributes(params);
        }

        // Null keeps the theme's window animations; otherwise the value is used as an animation
        // style resource.
        if(windowAnimations != null){
            window.setWindowAnimations(windowAnimations);
        }

        // Dims whatever lies behind the dialog to half strength.
        if(dimBackground){
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.5F;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(lp);
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base onViewCreated, so the view model gets the callback only after
        // initModel has run.
        viewModel.setCallback(dataItem);
    }


    @Override
    public Boolean isFullScreen(){
        return fullScreen;
    }

    @Override
    public Integer getLayoutId() {
        // A custom layout always wins over layoutType.
        if(layoutOverride != 0){
            return layoutOverride;
        }else{
            return that();
        }
    }

    /**
     * Maps layoutType 0, 1, 2, 3 and 5 to their own layouts; 4, negative values and anything above
     * 5 all get common_dialog_fragment_5.
     */
    private Integer that(){
        if(layoutType == 0){
            return R.layout.common_dialog_fragment_1;
        }else if(layoutType == 1){
            return R.layout.common_dialog_fragment_3;
        }else if(layoutType == 2){
            return R.layout.common_dialog_fragment;
        }else if(layoutType == 3){
            return R.layout.common_dialog_fragment_2;
        }else if(layoutType == 5){
            return R.layout.common_dialog_fragment_4;
        }else{
            return R.layout.common_dialog_fragment_5;
        }
    }

    @Override
    public IBaseDialogViewModel createViewModel() {
        // Scoped to this fragment and built by the app's ViewModelFactory, so the same fragment
        // gets back the same instance for a given class.
        if(this.viewModelClass != null){
            return new ViewModelProvider(this, ViewModelFactory.getInstance()).get(this.viewModelClass);
        }else{
            return new ViewModelProvider(this, ViewModelFactory.getInstance()).get(DialogViewModel.class);
        }
    }

    /**
     * Looks up the platform dimen navigation_bar_height in the system resources and returns it in
     * pixels; onStart subtracts it from ratio-based heights.
     */
    public final Integer getNavigationBarHeight(){
        Resources resources = getResources();
        Resources sysRes = Resources.getSystem();
        int resourceId = sysRes.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = sysRes.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * Each static setter assigns one field on the given dialog and returns the value passed in;
     * the Builder calls them.
     */
    public static int setLayoutType(CommonDialogFragment commonDialogFragment, int layoutType) {
        commonDialogFragment.layoutType = layoutType;
        return layoutType;
    }

    public static String setTitle(CommonDialogFragment commonDialogFragment, String title) {
        commonDialogFragment.title = title;
        return title;
    }

    public static String setMessage(CommonDialogFragment commonDialogFragment, String message) {
        commonDialogFragment.message = message;
        return message;
    }

    public static String setCancelText(CommonDialogFragment commonDialogFragment, String cancelText) {
        commonDialogFragment.cancelText = cancelText;
        return cancelText;
    }

    public static String setOkText(CommonDialogFragment commonDialogFragment, String okText) {
        commonDialogFragment.okText = okText;
        return okText;
    }

    public static OnClickListener setCancelListener(CommonDialogFragment commonDialogFragment, OnClickListener cancelListener) {
        commonDialogFragment.cancelListener = cancelListener;
        return cancelListener;
    }

    public static OnClickListener setOkListener(CommonDialogFragment commonDialogFragment, OnClickListener okListener) {
        commonDialogFragment.okListener = okListener;
        return okListener;
    }

    public static ItemClickListener setDataItem(CommonDialogFragment commonDialogFragment, ItemClickListener dataItem) {
        commonDialogFragment.dataItem = dataItem;
        return dataItem;
    }

    public static Integer setThemeRes(CommonDialogFragment commonDialogFragment, Integer themeRes) {
        commonDialogFragment.themeRes = themeRes;
        return themeRes;
    }

    public static Integer setWindowY(CommonDialogFragment commonDialogFragment, Integer windowY) {
        commonDialogFragment.windowY = windowY;
        return windowY;
    }

    public static Integer setWindowX(CommonDialogFragment commonDialogFragment, Integer windowX) {
        commonDialogFragment.windowX = windowX;
        return windowX;
    }

    public static Integer setWindowGravity(CommonDialogFragment commonDialogFragment, Integer windowGravity) {
        commonDialogFragment.windowGravity = windowGravity;
        return windowGravity;
    }

    public static Boolean setDimBackground(CommonDialogFragment commonDialogFragment, Boolean dimBackground) {
        commonDialogFragment.dimBackground = dimBackground;
        return dimBackground;
    }

    public static Double setHeightRatio(CommonDialogFragment commonDialogFragment, Double heightRatio) {
        commonDialogFragment.heightRatio = heightRatio;
        return heightRatio;
    }

    public static Double setWidthRatio(CommonDialogFragment commonDialogFragment, Double widthRatio) {
        commonDialogFragment.widthRatio = widthRatio;
        return widthRatio;
    }

    public static Integer setLayoutOverride(CommonDialogFragment commonDialogFragment, Integer layoutOverride) {
        commonDialogFragment.layoutOverride = layoutOverride;
        return layoutOverride;
    }

    public static boolean setHtml(CommonDialogFragment commonDialogFragment, boolean html) {
        commonDialogFragment.html = html;
        return html;
    }

    public static Boolean setCanceledOnTouchOutside2(CommonDialogFragment commonDialogFragment, Boolean canceledOnTouchOutside) {
        commonDialogFragment.canceledOnTouchOutside = canceledOnTouchOutside;
        return canceledOnTouchOutside;
    }

    public static Boolean setCancelable(CommonDialogFragment commonDialogFragment, Boolean cancelable) {
        commonDialogFragment.cancelable = cancelable;
        return cancelable;
    }

    /**
     * Fluent builder that owns one new CommonDialogFragment and sets its fields; every setter
     * returns this same Builder.
     */
    public static class Builder{
        public CommonDialogFragment dialog;
        public Activity activity;

        public Builder(Activity activity){
            dialog = new CommonDialogFragment();
            this.activity = activity;
        }

        /**
         * No activity is stored, so show() only logs and returns the dialog; showIn displays it
         * instead.
         */
        public Builder(){
            dialog = new CommonDialogFragment();
        }

        /**
         * These arguments reach the view model through setArgs in onViewCreated.
         */
        public Builder setArguments(Bundle args) {
            dialog.setArguments(args);
            return this;
        }

        public Builder setMessage(String message){
            CommonDialogFragment.setMessage(dialog, message);
            return this;
        }

        public Builder setTitle(String message){
            CommonDialogFragment.setTitle(dialog, message);
            return this;
        }

        public Builder setLayoutType(int layoutType){
            CommonDialogFragment.setLayoutType(dialog, layoutType);
            return this;
        }

        public Builder setDimBackground(Boolean dimBackground){
            CommonDialogFragment.setDimBackground(dialog, dimBackground);
            return this;
        }

        public Builder setHtml(boolean html){
            CommonDialogFragment.setHtml(dialog, html);
            return this;
        }

        /**
         * Has to be called before show, because the theme is read in onCreate.
         */
        public Builder setThemeRes(int themeRes){
            CommonDialogFragment.setThemeRes(dialog, themeRes);
            return this;
        }

        public Builder setCancelable(boolean cancelable){
            CommonDialogFragment.setCancelable(dialog, cancelable);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside){
            CommonDialogFragment.setCanceledOnTouchOutside2(dialog, canceledOnTouchOutside);
            return this;
        }

        /** setCanceledOnTouchOutside under the name most callers use. */
        public Builder setCanceledOnTouchOutside3(boolean canceledOnTouchOutside){
            return setCanceledOnTouchOutside(canceledOnTouchOutside);
        }

        public Builder setOkButton(String text, OnClickListener listener){
            CommonDialogFragment.setOkText(dialog, text);
            CommonDialogFragment.setOkListener(dialog, listener);
            return this;
        }

        /**
         * Passes null text, so the ok view keeps its label from the layout.
         */
        public Builder setOkListener(OnClickListener listener){
            setOkButton(null, listener);
            return this;
        }

        /**
         * No listener is set, but a click on the cancel view still dismisses the dialog.
         */
        public Builder setCancelButton(String text){
            setCancelButton(text, null);
            return this;
        }

        public Builder setDataItem(ItemClickListener listener){
            CommonDialogFragment.setDataItem(dialog, listener);
            return this;
        }

        public Builder setCancelButton(String text, OnClickListener listener){
            CommonDialogFragment.setCancelText(dialog, text);
            CommonDialogFragment.setCancelListener(dialog, listener);
            return this;
        }

        public Builder setCancelListener(OnClickListener listener){
            setCancelButton(null, listener);
            return this;
        }

        public Builder setViewModelClass(Class<? extends IBaseDialogViewModel> viewModelClass){
            dialog.viewModelClass = viewModelClass;
            return this;
        }

        /**
         * Takes precedence over setLayoutType; bindViews skips each standard view whose id the
         * layout lacks.
         */
        public Builder setCustomLayout(int layoutId){
            CommonDialogFragment.setLayoutOverride(dialog, layoutId);
            return this;
        }

        public Builder setWidthRatio(double widthRatio){
            CommonDialogFragment.setWidthRatio(dialog, widthRatio);
            return this;
        }

        public Builder setHeightRatio(double heightRatio){
            CommonDialogFragment.setHeightRatio(dialog, heightRatio);
            return this;
        }
        public Builder setWindowX(int x){
            CommonDialogFragment.setWindowX(dialog, x);
            return this;
        }

        public Builder setWindowY(int y){
            CommonDialogFragment.setWindowY(dialog, y);
            return this;
        }

        public Builder setWindowGravity(int windowGravity){
            CommonDialogFragment.setWindowGravity(dialog, windowGravity);
            return this;
        }


        /**
         * Returns the dialog whether it was shown or not; an empty activity is only logged.
         */
        public CommonDialogFragment show(){
            if(ObjectUtils.isEmpty(activity)){
                Log.e("CommonDialogFragment", "activity为空");
                return dialog;
            }
            Log.i("Builder", dialog.getClass().getSimpleName());
            // Activities that are not AppCompatActivity are only logged, and show(...) is not called.
            if(activity instanceof AppCompatActivity){
                dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), dialog.getClass().getSimpleName());
            }else{
                Log.e("CommonDialogFragment", "activity格式不正确");
            }
            return dialog;
        }

        /**
         * Uses the given activity instead of the stored one; null fails the instanceof test and is
         * only logged.
         */
        public CommonDialogFragment showIn(Activity activity){
            Log.i("Builder", dialog.getClass().getSimpleName());
            if(activity instanceof AppCompatActivity){
                dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), dialog.getClass().getSimpleName());
            }else{
                Log.e("CommonDialogFragment", "activity格式不正确");
            }
            return dialog;
        }

    }
}
