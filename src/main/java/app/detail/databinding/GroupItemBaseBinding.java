/*
 * Base for a group item row binding. It holds the icon, list and label views plus public group,
 * index and count values. The constructor only stores the views and, unlike the detail bases,
 * registers no contained binding.
 */
package app.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.stsh.android.detail.bean.Group;

public abstract class GroupItemBaseBinding extends ViewDataBinding {


    public Group group;
    public Integer index;
    public Integer count;

    public final ImageView icon;
    public final RecyclerView list;
    public final TextView label;


    public GroupItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView Icon, RecyclerView List, TextView Label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = Icon;

        this.list = List;

        this.label = Label;


    }


}
