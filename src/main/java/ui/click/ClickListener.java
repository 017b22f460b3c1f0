package ui.click;

import android.view.View;

/**
 * Click listener with the support to get position on item click.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Position is captured when the listener is built, so the callback always receives that value
     * even if the item later moves.
     */
    public final ItemClickCallback callback;
    public final int position;

    public ClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    /**
     * Interface for callbacks when a click event happens.
     */
    public interface ItemClickCallback {

        void onItemClick(int position, View view);

    }
}
