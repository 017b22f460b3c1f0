/*
 * Adapts a view click into an OnItemClickListener call that carries the position fixed at
 * construction and the clicked view.
 */
package app.home.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final OnItemClickListener listener;
    public final int position;

    public ItemClickListener(OnItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.listener.onItemClick(position, view);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
