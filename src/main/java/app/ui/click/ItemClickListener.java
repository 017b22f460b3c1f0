package app.ui.click;

import android.view.View;

/**
 * Forwards clicks to the [callback] together with the stored [position].
 */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * Receives the position of a clicked item and the clicked view.
     */
    public interface OnItemClickCallback {
        void onItemClick(int position, View view);
    }

    public final OnItemClickCallback callback;
    /**
     * The position is fixed when the listener is built. If the items move, a new listener is
     * needed or clicks will report the old index.
     */
    public final int position;

    public ItemClickListener(OnItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed through so the callback can tell which child fired.
        callback.onItemClick(position, v);
    }
}
