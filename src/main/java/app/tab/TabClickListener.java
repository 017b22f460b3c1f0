/*
 * Callback for a tab tap, receiving the tapped view, the tab's TabItemBean and its position.
 */
package app.tab;

import android.view.View;

import com.velvoria.android.common.bean.TabItemBean;

public interface TabClickListener {
    void onTabClick(View view, TabItemBean item, int pos);
}
