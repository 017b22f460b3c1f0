/*
 * Maps inflated layouts to their binding classes for the login module. A layout resource id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag against the expected "layout/<name>_0" string before it constructs
 * the matching binding. getLayoutId goes the other way, from a tag string to a layout resource id,
 * through InnerLayoutIdLookup. convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. collectDependencies returns the binder mappers of other modules and libraries.
 */
package app.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginDataBinderMapper extends androidx.databinding.DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * mean a layout this mapper does not know.
     */
    private static final int LAYOUT_ACTIVITYLOGINHOME = 1;

    private static final int LAYOUT_ACTIVITYLOGINPHONE = 2;

    private static final int LAYOUT_ACTIVITYUIWEIXINCALLBACK = 3;

    /**
     * Maps a layout resource id to its local constant; the static block fills all three entries
     * during class initialization, before any method can read them.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_login_home, LAYOUT_ACTIVITYLOGINHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_ui_weixincallback, LAYOUT_ACTIVITYUIWEIXINCALLBACK);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id that is not in the table gives 0, skips the switch and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYLOGINHOME: {
                    // The tag must equal the expected string exactly: a view passed with layout id
                    // activity_login_home but tagged "layout/activity_login_phone_0" throws
                    // IllegalArgumentException carrying the received tag.
                    if ("layout/activity_login_home_0".equals(tag)) {
                        return new app.login.databinding.LoginHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINPHONE: {
                    if ("layout/activity_login_phone_0".equals(tag)) {
                        return new app.login.databinding.PhoneLoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUIWEIXINCALLBACK: {
                    if ("layout/activity_ui_weixincallback_0".equals(tag)) {
                        return new app.login.databinding.AuthCallbackBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ui_weixincallback is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map, and an unknown tag also gives 0 rather
        // than an exception.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids without an entry, e.g. -1 or 99, give null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Capacity 10 equals the number of mappers added below; the list is built anew on each
        // call.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.device.LayoutDataBinderMapper());
        result.add(new app.location.AppDataBinderMapper());
        result.add(new app.databinding.main.MainDataBinderMapper());
        result.add(new com.velvoria.android.entity.DataBinderMapperImpl());
        result.add(new app.core.CoreDataBinderMapper());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps variable ids 0 to 12 to their names, with 0 mapped to "_all".
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(13);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "empty");
            sKeys.put(3, "error");
            sKeys.put(4, "footer");
            sKeys.put(5, "fragment");
            sKeys.put(6, "isHome");
            sKeys.put(7, "isPaddingBottom");
            sKeys.put(8, "isPaddingTop");
            sKeys.put(9, "item");
            sKeys.put(10, "loading");
            sKeys.put(11, "pos");
            sKeys.put(12, "viewModel");
        }
    }

    /**
     * Reverse of the tag check in getDataBinder: each of the three accepted tags maps back to its
     * layout resource id.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/activity_login_home_0", LayoutResources.activity_login_home);
            sKeys.put("layout/activity_login_phone_0", LayoutResources.activity_login_phone);
            sKeys.put("layout/activity_ui_weixincallback_0", LayoutResources.activity_ui_weixincallback);
        }
    }
}
