/*
 * Maps this module's layout resources to their binding classes so the data binding runtime can
 * bind an inflated view. A layout resource id is first turned into a local case number through a
 * static lookup, then the root view's tag is checked against the expected tag string before the
 * matching binding is built. LayoutIdMap gives the reverse path from tag string to layout resource
 * id, and BrIdMap turns binding variable ids into names. Mappers of other modules and libraries
 * are listed as dependencies for layouts and variables outside this mapper.
 */
package app.home.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.binding2.CategoryItemBinding;
import app.home.binding2.CategoryTabBinding;
import app.home.binding2.HomeFragmentBinding;
import app.home.binding2.HomeTabBindingImpl;
import app.home.binding2.ResourceItemBinding;
import app.home.binding2.ScanBinding;
import app.home.binding2.SearchAllResultBindingImpl;
import app.home.binding2.SearchBinding;
import app.home.binding2.SearchDefaultBinding;
import app.home.binding2.ShopItemBinding;
import app.home.binding2.TabFilterItemBinding;
import app.home.binding2.TgFragmentBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeDataBinderMapper extends androidx.databinding.DataBinderMapper {
    /**
     * Local case numbers start at 1 because the lookup below returns 0 for any unregistered
     * layout, so 0 must stay free to mean not owned here.
     */
    private static final int LAYOUT_ACTIVITYSCAN = 1;
    private static final int LAYOUT_ACTIVITYSEARCHALL = 2;
    private static final int LAYOUT_FRAGMENTHOMENEW = 3;
    private static final int LAYOUT_FRAGMENTHOMETAB = 4;
    private static final int LAYOUT_FRAGMENTSEARCHRESULT = 5;
    private static final int LAYOUT_FRAGMENTTG = 6;
    private static final int LAYOUT_HOMECATEGORYITEMLAYOUT = 7;
    private static final int LAYOUT_HOMECATEGORYSUBITEMLAYOUT = 8;
    private static final int LAYOUT_HOMEJGITEMLAYOUT = 9;
    private static final int LAYOUT_HOMETABITEMLAYOUT = 10;
    private static final int LAYOUT_SEARCHFRAGMENTDEFAULT = 11;
    private static final int LAYOUT_SHOPITEMLAYOUT = 12;
    /**
     * Keys are layout resource ids and values are the case numbers above; the capacity of 12
     * matches the twelve entries put in the static block. Adding a layout needs an entry here, a
     * case in getDataBinder and a tag in LayoutIdMap.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_scan, LAYOUT_ACTIVITYSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_search_all, LAYOUT_ACTIVITYSEARCHALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_home_tab, LAYOUT_FRAGMENTHOMETAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_tg, LAYOUT_FRAGMENTTG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.home_category_item_layout, LAYOUT_HOMECATEGORYITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.home_category_sub_item_layout, LAYOUT_HOMECATEGORYSUBITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.home_jg_item_layout, LAYOUT_HOMEJGITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.home_tab_item_layout, LAYOUT_HOMETABITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.search_fragment_default, LAYOUT_SEARCHFRAGMENTDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.shop_item_layout, LAYOUT_SHOPITEMLAYOUT);
    }
    /**
     * Returns the mappers whose layouts and variables this mapper does not cover; a new dependency
     * module needs its mapper added here.
     */
    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies(){
        // Capacity 10 matches the ten adds below.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(10);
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
     * Builds the binding for one inflated root view. Layout ids missing from the lookup give 0 and
     * fall through to null; owned layouts require the root view's tag to equal the exact tag
     * string for that layout, else an exception is thrown.
     */
    @Override
    public ViewDataBinding  getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for absent keys, which no case uses.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);

        if(localizedLayoutId > 0) {
            // A null tag is treated as an error rather than returning null, because the layout id
            // says the view belongs to this mapper.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with one literal string; for example layoutId fragment_tg
            // gives case 6, and only the tag layout/fragment_tg_0 builds TgFragmentBinding2, while
            // layout/fragment_tg_1 would throw IllegalArgumentException with the received tag in
            // its message.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYSCAN: {
                    if("layout/activity_scan_0".equals(tag)) {
                        return new ScanBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCHALL: {
                    if("layout/activity_search_all_0".equals(tag)) {
                        return new SearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_all is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMENEW: {
                    if("layout/fragment_home_new_0".equals(tag)) {
                        return new HomeFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMETAB: {
                    if("layout/fragment_home_tab_0".equals(tag)) {
                        return new HomeTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCHRESULT: {
                    if("layout/fragment_search_result_0".equals(tag)) {
                        return new SearchAllResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTG: {
                    if("layout/fragment_tg_0".equals(tag)) {
                        return new TgFragmentBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tg is invalid. Received: " + tag);
                }
                // Layout and binding class names differ here: the category item layout builds
                // TabFilterItemBinding and the sub item layout builds CategoryItemBinding; keep
                // this pairing when editing.
                case  LAYOUT_HOMECATEGORYITEMLAYOUT: {
                    if("layout/home_category_item_layout_0".equals(tag)) {
                        return new TabFilterItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_category_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMECATEGORYSUBITEMLAYOUT: {
                    if("layout/home_category_sub_item_layout_0".equals(tag)) {
                        return new CategoryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_category_sub_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEJGITEMLAYOUT: {
                    if("layout/home_jg_item_layout_0".equals(tag)) {
                        return new ResourceItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_jg_item_layout is invalid. Received: " + tag);
                }
                // The tab item layout builds CategoryTabBinding, not a tab-named class.
                case  LAYOUT_HOMETABITEMLAYOUT: {
                    if("layout/home_tab_item_layout_0".equals(tag)) {
                        return new CategoryTabBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_tab_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHFRAGMENTDEFAULT: {
                    if("layout/search_fragment_default_0".equals(tag)) {
                        return new SearchDefaultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_fragment_default is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOPITEMLAYOUT: {
                    if("layout/shop_item_layout_0".equals(tag)) {
                        return new ShopItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shop_item_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from the lookup, since every owned case either
        // returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup: a tag string such as layout/shop_item_layout_0 yields
     * LayoutResources.shop_item_layout; a null or unknown tag yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // Unboxing happens only after the null check, so an unknown tag cannot throw here.
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id into its name, for example 12 into viewModel; ids outside 0 to
     * 12 give null from SparseArray.get.
     */
    @Override
    public String convertBrIdToString(int id) {
        return BrIdMap.brIds.get(id);
    }

    /**
     * Tag strings follow layout/<name>_0 and must stay identical to the literals checked in
     * getDataBinder, or getLayoutId and getDataBinder will disagree.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(12);

        static {
            layoutIds.put("layout/activity_scan_0", LayoutResources.activity_scan);
            layoutIds.put("layout/activity_search_all_0", LayoutResources.activity_search_all);
            layoutIds.put("layout/fragment_home_new_0", LayoutResources.fragment_home_new);
            layoutIds.put("layout/fragment_home_tab_0", LayoutResources.fragment_home_tab);
            layoutIds.put("layout/fragment_search_result_0", LayoutResources.fragment_search_result);
            layoutIds.put("layout/fragment_tg_0", LayoutResources.fragment_tg);
            layoutIds.put("layout/home_category_item_layout_0", LayoutResources.home_category_item_layout);
            layoutIds.put("layout/home_category_sub_item_layout_0", LayoutResources.home_category_sub_item_layout);
            layoutIds.put("layout/home_jg_item_layout_0", LayoutResources.home_jg_item_layout);
            layoutIds.put("layout/home_tab_item_layout_0", LayoutResources.home_tab_item_layout);
            layoutIds.put("layout/search_fragment_default_0", LayoutResources.search_fragment_default);
            layoutIds.put("layout/shop_item_layout_0", LayoutResources.shop_item_layout);
        }
    }

    /**
     * Ids 0 to 12 fill the capacity of 13, each mapped to one variable name in alphabetical order
     * with _all at 0.
     */
    public static class BrIdMap {
        public static final SparseArray<String> brIds = new SparseArray<String>(13);

        static {
            brIds.put(0, "_all");
            brIds.put(1, "activity");
            brIds.put(2, "empty");
            brIds.put(3, "error");
            brIds.put(4, "footer");
            brIds.put(5, "fragment");
            brIds.put(6, "isHome");
            brIds.put(7, "isPaddingBottom");
            brIds.put(8, "isPaddingTop");
            brIds.put(9, "item");
            brIds.put(10, "loading");
            brIds.put(11, "pos");
            brIds.put(12, "viewModel");
        }
    }
}
