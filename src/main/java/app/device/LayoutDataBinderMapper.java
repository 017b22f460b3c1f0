/*
 * Maps four layouts to their generated binding classes for data binding. getLayoutId turns a view
 * tag string into a layout resource id through LayoutIdMap. getDataBinder turns that resource id
 * into a local index from 1 to 4 through layoutIds, then checks the view's tag before it
 * constructs the binding. convertBrIdToString names binding variable ids, and collectDependencies
 * lists the mappers of the other modules and libraries.
 */
package app.device;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.R;

import app.ui.binding.LinearContainerBinding;
import app.ui.binding.MainTabsBinding;
import app.ui.binding.PrivacyDialogBinding;
import app.ui.binding.TabIndicatorBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {

    /**
     * Maps a layout resource id to the local index used by the switch in getDataBinder.
     * SparseIntArray.get returns 0 for an unknown id, and getDataBinder treats that as a layout
     * this mapper does not handle.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.activity_splash, 2);
        layoutIds.put(R.layout.dialog_privacy, 3);
        layoutIds.put(R.layout.tab_indicator, 4);
    }

    public static class LayoutIdMap {
        /**
         * Maps a tag string of the form 'layout/<name>_0' to its layout resource id; getLayoutId
         * reads it.
         */
        public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(4);

        static {
            ids.put("layout/activity_main_0", R.layout.activity_main);
            ids.put("layout/activity_splash_0", R.layout.activity_splash);
            ids.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
            ids.put("layout/tab_indicator_0", R.layout.tab_indicator);
        }
    }

    public static class BrIdNames {
        /**
         * The index is the variable id and the value is its name; convertBrIdToString returns null
         * for any id outside 0 to 13.
         */
        public static final SparseArray<String> names = new SparseArray<>(14);

        static {
            names.put(0, "_all");
            names.put(1, "activity");
            names.put(2, "empty");
            names.put(3, "error");
            names.put(4, "footer");
            names.put(5, "fragment");
            names.put(6, "isHome");
            names.put(7, "isPaddingBottom");
            names.put(8, "isPaddingTop");
            names.put(9, "item");
            names.put(10, "loading");
            names.put(11, "pos");
            names.put(12, "size");
            names.put(13, "viewModel");
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 15 matches the fifteen entries added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.device.LayoutDataBinderMapper());
        result.add(new app.location.AppDataBinderMapper());
        result.add(new app.databinding.AppDataBinderMapper());
        result.add(new app.home.binding.HomeDataBinderMapper());
        result.add(new app.databinding2.AppDataBinderMapper());
        result.add(new app.common.AppDataBinderMapper());
        result.add(new app.databinding.main.MainDataBinderMapper());
        result.add(new com.velvoria.android.entity.DataBinderMapperImpl());
        result.add(new app.core.CoreDataBinderMapper());
        result.add(new app.login.LoginDataBinderMapper());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layout gives 0, so the method skips to the end and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A layout this mapper handles must carry a tag; a null tag throws instead of
            // returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own tag string, and a view tagged for a different layout
            // gets an IllegalArgumentException. Example: activity_splash maps to 2, so a view
            // tagged 'layout/activity_splash_0' yields a LinearContainerBinding.
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new MainTabsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new LinearContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/dialog_privacy_0".equals(tag)) {
                        return new PrivacyDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/tab_indicator_0".equals(tag)) {
                        return new TabIndicatorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_indicator is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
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
