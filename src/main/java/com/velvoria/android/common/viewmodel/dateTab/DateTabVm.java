package com.velvoria.android.common.viewmodel.dateTab;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.velvoria.android.common.bean.ChannelTabBean;
import com.velvoria.android.common.bean.DateTabBean;

/**
 * View model of a row of date / channel tabs (item_data_tab, item_channel_tab): holds the tabs and
 * marks the tapped one as the only selected tab. enabled widens the tabs' spacing.
 */
public class DateTabVm {
    public final ObservableBoolean enabled = new ObservableBoolean();
    public final ObservableArrayList<Object> items = new ObservableArrayList<>();

    public final ObservableBoolean getEnabled() {
        return enabled;
    }

    public final ObservableArrayList<Object> getItems() {
        return items;
    }

    public void onTabClick(DateTabBean tab, int position) {
        select(position);
    }

    public void onTabClick(ChannelTabBean tab, int position) {
        select(position);
    }

    public final void select(int position) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof DateTabBean) {
                ((DateTabBean) item).isSelect().set(i == position);
            } else if (item instanceof ChannelTabBean) {
                ((ChannelTabBean) item).isSelect().set(i == position);
            }
        }
    }
}
