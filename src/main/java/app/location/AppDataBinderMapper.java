/*
 * Data binding mapper that owns no layouts. Because layoutIds and LayoutIdMap are empty,
 * getDataBinder returns null for every layout id and getLayoutId returns 0 for every tag. It names
 * six binding variable ids and lists the mappers of its dependencies.
 */
package app.location;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Empty, so get always returns 0 and the tag checks in both getDataBinder overloads never run.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
    }

    public static class BrIdNames {
        /**
         * Variable ids 0 to 5 with their names; convertBrIdToString returns null for any other id.
         * The same name can have another id in another mapper: 'item' is 3 here but 9 in
         * app.device.LayoutDataBinderMapper.
         */
        public static final SparseArray<String> names = new SparseArray<>(6);

        static {
            names.put(0, "_all");
            names.put(1, "activity");
            names.put(2, "fragment");
            names.put(3, "item");
            names.put(4, "pos");
            names.put(5, "viewModel");
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven entries added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velvoria.android.entity.DataBinderMapperImpl());
        result.add(new app.core.CoreDataBinderMapper());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.ids.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String id = BrIdNames.names.get(localId);
        return id;
    }
}
