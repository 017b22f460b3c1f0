/*
 * Static helpers called by view bindings, each setting one property of a view from a Boolean or
 * Integer value. Boxed Boolean and Integer values are unboxed, so a null one throws
 * NullPointerException. setImageResourceOrHide is the exception, since it checks for a null id.
 * Only setViewAlpha, the two status-bar margin methods and startFadeInAnimation check for a null
 * view. The short aliases near the end forward to the same logic.
 */
package app.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.core.R;
import app.util2.ObjectUtils;

public class ViewUtils {

    public static void setViewAlpha(View view, float alpha) {
        if (view != null) {
            view.setAlpha(alpha);
        }
    }

    public static void setFullSpan(View view, Boolean fullSpan) {
        // Only true is applied; false returns early and never clears a full span set before. The
        // change takes effect only for items of a StaggeredGridLayoutManager, where the item then
        // spans every column.
        if (!fullSpan) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(fullSpan);
        }
    }

    /**
     * The Integer is used as a visibility constant: 0 visible, 4 invisible, 8 gone.
     */
    public static void setVisibilityCode(View view, Integer codeResId) {
        view.setVisibility(codeResId);
    }

    public static void setStatusBarTopMargin(View view, final boolean needStatusBarDistance) {
        if (view != null && needStatusBarDistance) {
            // The cast needs a parent that gives MarginLayoutParams, otherwise a
            // ClassCastException is thrown; the top margin is replaced by the status bar height,
            // not added to it.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.topMargin = ObjectUtils.getStatusBarHeight(view.getContext());
            view.setLayoutParams(marginLayoutParams);
        }
    }

    public static void setStatusBarTopMarginWithOffset(View view, final boolean needStatusBarDistance, final int offsetValue) {
        if (view != null && needStatusBarDistance) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Example: an offset of 20 on a 1080 px wide screen scales to 28 and is added to the
            // status bar height.
            marginLayoutParams.topMargin = ObjectUtils.getStatusBarHeight(view.getContext()) + AutoLayout.scaleInt(offsetValue);
            view.setLayoutParams(marginLayoutParams);
        }
    }

    public static void setImageResourceOrHide(ImageView view, Integer resId) {
        // A null id or -100 hides the view with INVISIBLE, so it keeps its space; a real id sets
        // the image but does not make the view visible again.
        if (resId != null && resId != -100) {
            view.setImageResource(resId);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The boolean argument is not read, and the linear interpolator replaces whatever interpolator
     * the animation resource defines.
     */
    public static void startFadeInAnimation(ImageView animationImageView, boolean value) {
        if (animationImageView != null) {
            Animation dialog_anim = AnimationUtils.loadAnimation(animationImageView.getContext(), R.anim.anim_sqb_dialog);
            dialog_anim.setInterpolator(new LinearInterpolator());
            animationImageView.startAnimation(dialog_anim);
        }
    }

    public static void setBoldText(TextView view, Boolean isBoldValue) {
        if (isBoldValue) {
            // A null typeface with a style picks the default font family in that style.
            view.setTypeface(null, Typeface.BOLD);
        } else {
            view.setTypeface(null, Typeface.NORMAL);
        }
    }

    public static void setItemAnimationEnabled(RecyclerView recyclerView, Boolean enabledAnimation) {
        // Only false does anything; true leaves the current item animator in place.
        if (!enabledAnimation) {
            recyclerView.setItemAnimator(null);
            if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }
    }

    public static void setViewVisible(View view,Boolean visibility) {
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /** The adapters above under the other names the bindings call them by. */
    public static void setVisible(View view, Boolean visibility) {
        setViewVisible(view, visibility);
    }

    public static void bindVisibility(View view, Integer visibility) {
        setVisibilityCode(view, visibility);
    }

    public static void setImageResource(View view, Integer resId) {
        setImageResourceOrHide((ImageView) view, resId);
    }

    /** Selected state, which selector backgrounds and colours show. */
    public static void setSelected(View view, Boolean selected) {
        view.setSelected(selected);
    }

    public static void bindState(View view, Boolean state) {
        setSelected(view, state);
    }

    public static void setNestedScrollingEnabled(View view, Boolean enabled) {
        view.setNestedScrollingEnabled(enabled);
    }

    public static void setStrikeThrough(TextView textView, Boolean needStrikeThrough) {
        if (needStrikeThrough) {
            // setFlags replaces every paint flag with strike-through alone, which is why
            // anti-aliasing is set again on the next line; false leaves the paint unchanged.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            textView.getPaint().setAntiAlias(true);
        }
    }
}
