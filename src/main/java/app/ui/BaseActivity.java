/*
 * Base activity for pages: each lifecycle callback reports a page event to LaunchManager, and
 * onCreate injects ARouter fields after super.onCreate. Subclasses call initActionBar once their
 * layout is set. It looks up the shared action-bar views by id, sets back and close visibility
 * from isArrowsVisible and isCloseVisible, and routes clicks through static forwarders to
 * overridable hooks. Two busy indicators exist side by side: a lazily created ProgressDialog
 * driven by showLoading and dismissLoading and closed in onPause, and a full-window overlay driven
 * by showProgress, showProgressMessage and hideProgress.
 */
package app.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.efs.sdk.launch.LaunchManager;

import app.core.IdRes;
import app.core.LayoutRes;
import app.ui.dialog.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

	/**
	 * Filled only by initActionBar; any of them stays null when the current layout lacks that id,
	 * so every use is null-checked.
	 */
	public ImageView backArrow, closeButton, rightImage, rightImageTwo;
	public TextView titleView, rightTextView;

	/**
	 * The back arrow goes through finishPage, which subclasses may override, while the close
	 * button calls finish directly and bypasses that override.
	 */
	public static final void onArrowsClicked(BaseActivity this$0, View view) {
		this$0.finishPage();
	}

	public static final void onCloseClicked(BaseActivity this$0, View view) {
		this$0.finish();
	}

	public static final void onRightImageClicked(BaseActivity this$0, View view) {
		this$0.onRightImageClick();
	}

	public static final void onRightTextClicked(BaseActivity this$0, View view) {
		this$0.onRightTextClick();
	}

	public static final void onRightImageTwoClicked(BaseActivity this$0, View view) {
		this$0.onRightImageTwoClick();
	}

	public static final void onTitleClicked(BaseActivity this$0, View view) {
	}

	/**
	 * Created on the first showLoading and reused afterwards; later calls only change its message.
	 */
	public ProgressDialog loadingDialog;

	/**
	 * Full-window overlay inflated once by showProgress; progressMessage is its view with id msg,
	 * or null.
	 */
	public View progressView;
	public TextView progressMessage;

	/**
	 * Does nothing until initActionBar has found a title view.
	 */
	public final void setTitleText(String title) {
		TextView textView = titleView;
		if (textView != null) {
			textView.setText(title);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		LaunchManager.onTracePage(this, "page_onCreate", true);
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, so a subclass's injected fields are filled as soon as its own
		// call to super.onCreate returns.
		ARouter.getInstance().inject(this);
	}

	@Override
	public void onStart() {
		LaunchManager.onTracePage(this, "page_onStart", true);
		super.onStart();
	}

	@Override
	public void onStop() {
		LaunchManager.onTracePage(this, "page_onStop", true);
		super.onStop();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pausing closes a visible loading dialog, so showLoading must be called again after
		// resume if loading is still under way.
		if (loadingDialog != null && loadingDialog.isShowing() == true) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onRestart() {
		LaunchManager.onTracePage(this, "page_onReStart", true);
		super.onRestart();
	}

	@Override
	public void onResume() {
		super.onResume();
		// With isProgressEnabled overridden to true, the first resume inflates the overlay, but
		// showProgress hides it at once; it only appears after showProgressMessage.
		if (isProgressEnabled()) {
			showProgress();
		}
		LaunchManager.onTracePage(this, "page_onResume", false);
	}

	public final boolean hasActionBar() {
		return true;
	}

	public boolean isArrowsVisible() {
		return true;
	}

	public boolean isCloseVisible() {
		return false;
	}

	public void setLightStatusBar(boolean lightStatusBar) {
		// Below API 23 nothing changes, not even the status bar colour.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
		View decorView = this.getWindow().getDecorView();
		int option = lightStatusBar ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0;
		// Only from O_MR1 is the light navigation bar flag added. Both branches add
		// LAYOUT_FULLSCREEN and LAYOUT_STABLE, so content is laid out under the status bar.
		// Because the whole flag set is replaced, passing false clears an earlier light flag.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
			option = option | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			decorView.setSystemUiVisibility(option);
		} else {
			option = option | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			decorView.setSystemUiVisibility(option);
		}
		getWindow().setStatusBarColor(Color.TRANSPARENT);
	}

	/**
	 * Hook for the back arrow; the default just finishes the activity.
	 */
	public void finishPage() {
		finish();
	}

	public final void showLoading(String msg) {
		// A finishing or destroyed activity gets no dialog; isDestroyed exists only from API 17,
		// hence the version check.
		if (isFinishing()) {
			return;
		}
		if (Build.VERSION.SDK_INT >= 17 && isDestroyed()) {
			return;
		}
		// The message is set on every call, so a reused dialog shows the newest text.
		if (loadingDialog == null) {
			loadingDialog =
				new ProgressDialog(this, msg);
		}
		if (loadingDialog != null) {
			loadingDialog.setMessage(msg);
		}
		// Any exception from show is printed and swallowed, so callers never fail here.
		try {
			if (loadingDialog != null) {
				loadingDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void dismissLoading() {
		if (loadingDialog != null) {
			if ((loadingDialog.isShowing()  )) {
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}
			}
		}
	}

	/**
	 * Has no effect until showProgress has created the overlay; visibility 0 is View.VISIBLE.
	 */
	public final void showProgressMessage(String msg) {
		if (progressView != null) {
			if (progressMessage != null) {
				progressMessage.setText(msg);
			}
			if (progressView != null) {
				progressView.setVisibility(0);
			}
		}
	}

	public final void showProgress() {
		if (progressView == null) {
			// Inflated without a parent and added by addContentView at match-parent size, so it
			// covers the whole content area on top of the activity's own layout.
			progressView = getLayoutInflater().inflate(LayoutRes.fastkotlindev_dialog_progress_1, null);
			progressMessage = progressView != null ? progressView.findViewById(IdRes.msg) : null;
			addContentView(
				progressView,

				new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			// The overlay starts hidden; later calls skip this block because progressView is
			// already set.
			hideProgress();
		}
	}

	public final void hideProgress() {
		if (progressView != null) {
			if (progressView != null) {
				// Visibility 8 is View.GONE.
				progressView.setVisibility(8);
			}
		}
	}

	/**
	 * Subclasses return true to have onResume prepare the overlay.
	 */
	public boolean isProgressEnabled() {
		return false;
	}

	/**
	 * Hooks run by the action-bar click listeners; they are empty by default.
	 */
	public void onRightImageClick() {
	}

	public void onRightTextClick() {
	}

	public void onRightImageTwoClick() {
	}

	/**
	 * Call after the layout holding these ids is set; an id the layout lacks leaves its field null
	 * and gets no listener, and calling again finds the views anew and replaces their listeners.
	 */
	public final void initActionBar() {
		if (!hasActionBar()) return;
		backArrow = findViewById(IdRes.action_bar_arrows);
		closeButton = findViewById(IdRes.action_bar_close);
		titleView = findViewById(IdRes.action_bar_title);
		rightTextView = findViewById(IdRes.action_bar_right_text);
		rightImage = findViewById(IdRes.action_bar_right_image);
		rightImageTwo = findViewById(IdRes.action_bar_right_image_two);
		if (backArrow != null) {
			// By default the back arrow is shown and the close button hidden, unless a subclass
			// overrides isArrowsVisible or isCloseVisible.
			backArrow.setVisibility(this.isArrowsVisible() == true ? View.VISIBLE : View.GONE);
		}
		if (closeButton != null) {
			closeButton.setVisibility(this.isCloseVisible() == true ? View.VISIBLE : View.GONE);
		}
		if (backArrow != null) {
			backArrow.setOnClickListener(view -> { BaseActivity.onArrowsClicked(BaseActivity.this, view); });
		}
		if (closeButton != null) {
			closeButton.setOnClickListener(view -> { BaseActivity.onCloseClicked(BaseActivity.this, view); });
		}
		if (rightImage != null) {
			rightImage.setOnClickListener(view -> { BaseActivity.onRightImageClicked(BaseActivity.this, view); });
		}
		if (rightTextView != null) {
			rightTextView.setOnClickListener(view -> { BaseActivity.onRightTextClicked(BaseActivity.this, view); });
		}
		if (rightImageTwo != null) {
			rightImageTwo.setOnClickListener(view -> { BaseActivity.onRightImageTwoClicked(BaseActivity.this, view); });
		}
		if (titleView != null) {
			titleView.setOnClickListener(view -> { BaseActivity.onTitleClicked(BaseActivity.this, view); });
		}
	}
}
