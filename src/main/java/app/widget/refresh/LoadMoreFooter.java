/*
 * Load-more footer for a SmartRefreshLayout: it inflates a label and a progress view into itself,
 * spins the progress view with a linear rotation while the user pulls up to load, and stops the
 * spin when loading finishes. Its text colour can be set from a colour resource.
 */
package app.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import app.databinding.main.R;
import app.databinding.main.IdRes;
import app.LayoutRes;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class LoadMoreFooter extends com.scwang.smart.refresh.layout.simple.SimpleComponent implements RefreshFooter {
    public Animation rotateAnimation;
    public View progressView;
    public TextView textView;

    public LoadMoreFooter(Context context) {
        this(context, null);
    }

    public LoadMoreFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the parent attaches the layout to the footer, so root is the footer
        // itself and the lookups search its new children.
        View root = inflater.inflate(LayoutRes.my_refresh_footer, this);
        textView = (TextView) root.findViewById(IdRes.txt);
        progressView = root.findViewById(IdRes.progressbar);

        // One animation is loaded once and reused for every pull; the linear interpolator keeps
        // the rotation at an even speed.
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_refresh_dialog);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        progressView.clearAnimation();
        super.onFinish(refreshLayout, success);
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Other states leave a running spin alone; only onFinish clears it.
        if (newState == RefreshState.PullUpToLoad) {
            progressView.startAnimation(rotateAnimation);
        }
    }

    @Override
    public boolean setNoMoreData(boolean enabledLoadMore) {
        // Returns true for either argument without changing the footer's look.
        return true;
    }

    public void setTextColor(int resid)
    {
        textView.setTextColor(getResources().getColor(resid));
    }
}
