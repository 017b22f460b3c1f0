/*
 * A LinearLayout for one tab indicator: it inflates tab_indicator through data binding, runs the
 * bindings at once, adds the inflated root as its child and then looks up the title and icon views
 * inside it. The title-and-icon constructor chains to the one-argument constructor and fills those
 * views only when they were found.
 */
package app.ui.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.hs.stsh.android.R;

import app.ui.BR;
import app.ui.binding.TabIndicatorBaseBinding;

public final class TabIndicatorView extends LinearLayout {

    // The data binding of tab_indicator.xml
    public TabIndicatorBaseBinding mBind;

    public TextView tvTitle;
    public ImageView ivIcon;

    public TabIndicatorView(Context context) {
        this(context, null);
    }

    public TabIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is false, so the inflated root is added by addView below, after the
        // bindings have run.
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.tab_indicator, this, false);
        if (mBind != null)
            mBind.setVariable(BR.viewModel, this);

        // Runs the pending bindings now rather than waiting for the next frame, so the layout work
        // from the binding is in place before the view is added.
        if (mBind != null)
            mBind.executePendingBindings();

        addView(mBind == null ? null : mBind.getRoot());

        tvTitle = findViewById(R.id.tab_title);
        ivIcon = findViewById(R.id.tab_icon);
    }

    public TabIndicatorView(Context context, String title, int iconRes) {
        this(context);
        if (tvTitle != null)
            tvTitle.setText(title);
        if (ivIcon != null)
            ivIcon.setImageResource(iconRes);
    }

    public final void setDotShow(boolean isShow) {
    }

    public final ImageView getIvIcon() {
        return ivIcon;
    }

    public final void setIvIcon(ImageView ivIcon) {
        this.ivIcon = ivIcon;
    }

    public final TabIndicatorBaseBinding getMBind() {
        return mBind;
    }

    public final void setMBind(TabIndicatorBaseBinding mBind) {
        this.mBind = mBind;
    }

    public final TextView getTvTitle() {
        return tvTitle;
    }

    public final void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }
}
