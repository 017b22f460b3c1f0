package shop.detail.click;

import android.view.View;

/**
 * Forwards a click with the fixed id given at construction, letting one callback tell several
 * listeners apart.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Callback callback;

    public final int position;

    /**
     * 点击回调接口
     */
    public interface Callback {
        /**
         * 点击事件
         * @param position 点击位置
         * @param view 点击 view
         */
        void onItemClick(int position, View view);
    }

    public ItemClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    /**
     * 点击
     * @param v 点击 view
     */
    @Override
    public void onClick(View v) {
        // The callback is called without a null check and must be set.
        callback.onItemClick(position, v);
    }
}
