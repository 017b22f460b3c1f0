/*
 * Callback for a search-bar tap, receiving the tapped view.
 */
package app.widget.search;

import android.view.View;

public interface SearchClickListener {
    void onClick(View view);
}
