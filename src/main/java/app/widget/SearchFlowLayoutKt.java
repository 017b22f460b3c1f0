/*
 * Static helper that hands a label, a tag array and a tap listener to a SearchFlowLayoutView; a
 * null view is skipped.
 */
package app.widget;

import com.velvoria.android.common.view.SearchFlowLayoutView;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFlowLayoutKt {

    public static final void setTags(SearchFlowLayoutView searchFlowLayoutView, String text, String[] list, OnTagClickListener onTagClickListener) {
        // The list check runs before the view null check, so a null list throws even when there is
        // no view.
        Intrinsics.checkNotNullParameter(list, "list");
        if (searchFlowLayoutView != null) {
            searchFlowLayoutView.setData(text, list, onTagClickListener);
        }
    }

}
