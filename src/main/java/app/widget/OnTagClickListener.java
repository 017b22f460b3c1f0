/*
 * Callback contract for a tag tap, receiving the tapped view and its text.
 */
package app.widget;

import android.view.View;

public interface OnTagClickListener {
    void onTagClick(View view, String text);

}
