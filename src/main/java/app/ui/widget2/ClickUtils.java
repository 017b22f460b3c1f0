/*
 * Click and text-style helpers for views. The debounced listener gives each registration its own
 * last-click timestamp and routes every click through handleDebouncedClick. That method runs the
 * real listener only when the timestamp has moved on by more than 300 since the last accepted
 * click. setOnClick and bindClick only forward to it, and the boolean setSansSerifStyle maps to
 * bold or normal.
 */
package app.ui.widget2;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.util2.DateUtils;
import app.util2.LogUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

/** 点击事件相关的工具类 */
public final class ClickUtils {

    /** 防抖点击事件(避免重复点击) */
    public static final void setDebouncedClickListener(View view, View.OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // A fresh holder per call starts at 0, so the first click passes once the timestamp
        // exceeds 300, and separate registrations never share a debounce window.
        LongRef lastClick = new LongRef();
        view.setOnClickListener(v -> { handleDebouncedClick(lastClick, clickListener, view, v); });
    }

    /** 以 SANS_SERIF 字体设置文字样式 */
    /** setDebouncedClickListener under the other names the bindings call it by. */
    public static final void setOnClick(View view, View.OnClickListener clickListener) {
        setDebouncedClickListener(view, clickListener);
    }

    public static final void bindClick(View view, View.OnClickListener clickListener) {
        setDebouncedClickListener(view, clickListener);
    }

    /**
     * style is a Typeface style constant such as Typeface.BOLD, applied together with the
     * SANS_SERIF family.
     */
    public static final void setSansSerifStyle(TextView tx, int style) {
        Intrinsics.checkNotNullParameter(tx, "tx");
        tx.setTypeface(Typeface.SANS_SERIF, style);
    }

    /** The form the tab bindings call: a selected tab's text is bold. */
    public static final void setSansSerifStyle(TextView tx, boolean bold) {
        setSansSerifStyle(tx, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Example: after a click is accepted at 1000, a click at 1200 is dropped and leaves the stamp
     * at 1000, so a click at 1301 runs while one at exactly 1300 does not. The listener receives
     * the registered view, not the clicked v.
     */
    public static final void handleDebouncedClick(LongRef lastClick,
                                     View.OnClickListener clickListener,
                                     View view,
                                     View v) {
        Intrinsics.checkNotNullParameter(lastClick, "$lastClick");
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(view, "$view");
        // 获取时间戳
        long now = DateUtils.INSTANCE.getCurrentTimestamp();
        if (now - lastClick.element > 300L) {
            // 间隔大于 300ms 则执行
            // 记录上次点击时间戳
            lastClick.element = now;
            // 执行点击事件
            clickListener.onClick(view);
        } else {
            // 间隔过短则忽略
            LogUtil.logWarn("===click", "ignore...");
        }
    }
}
