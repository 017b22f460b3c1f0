/*
 * Adapts View clicks to a callback that also receives a fixed position, so one callback can serve
 * many views, each wrapped in its own listener carrying its index.
 */
package app.mine.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public interface ClickCallback {

        void handleClick(int position, View view);

    } //ClickCallback

    public final ClickCallback callback;

    public final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    } //ClickListener

    @Override
    public void onClick(View view) {
        callback.handleClick(position, view);
    } //onClick

} //ClickListener
