/*
 * Abstract data-binding base for a group section. It keeps the RecyclerView, divider View and
 * title TextView passed in by a subclass as final fields, and exposes the Group as a public field
 * that subclass setters assign before rebinding.
 */
package app.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.stsh.android.detail.bean.Group;

public abstract class GroupListBaseBinding extends ViewDataBinding  {

    public Group group;
    public final RecyclerView recyclerView;
    public final View divider;
    public final TextView titleView;

    public GroupListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , View divider
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.titleView = titleView;
    }

}
