/*
 * Resolves this module's data binding layouts to their generated binding classes. layoutIds first
 * turns a layout resource id into a local index from 1 to 16. getDataBinder switches on that
 * index, checks that the root view's tag equals the expected tag string, and constructs the
 * matching binding. getLayoutId goes the other way, from a tag string to a layout id, through
 * LayoutIdMap, and convertBrIdToString names binding variable ids through BrIdMap. When a layout
 * is added, layoutIds, the switch cases and LayoutIdMap must all be updated together.
 */
package app.databinding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.main.MainDataBinderMapper;
import app.mine.databinding.AboutUsBindingImpl;
import app.mine.databinding.ActivityUserInfoDownloadBinding;
import app.mine.databinding.DialogContactUsBinding;
import app.mine.databinding.IncomeBindingImpl;
import app.mine.databinding.InfoItemBinding;
import app.mine.databinding.MineFragmentBinding;
import app.mine.databinding.OrderItemBinding;
import app.mine.databinding.OrderItemBindingImpl;
import app.mine.databinding.OrderListBinding;
import app.mine.databinding.OrderPopDialogBindingImpl;
import app.mine.databinding.PayFragmentBinding;
import app.mine.databinding.PayOrderBinding;
import app.mine.databinding.SettingFragmentBinding;
import app.mine.databinding.SignOutBinding2;
import app.mine.databinding.TabItemBindingImpl;
import app.mine.databinding.TagBindingImpl;

import app.device.LayoutDataBinderMapper;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Maps a layout id to a local index. SparseIntArray.get yields 0 for an absent key, so indices
     * start at 1 and 0 means the layout is not one of this mapper's. Every value here needs a
     * matching case in getDataBinder.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(16);

    static {
        layoutIds.put( LayoutResources.activity_about_us             , 1);
        layoutIds.put( LayoutResources.activity_mine_pay             , 2);
        layoutIds.put( LayoutResources.activity_my_order             , 3);
        layoutIds.put( LayoutResources.activity_setting              , 4);
        layoutIds.put( LayoutResources.activity_sign_out             , 5);
        layoutIds.put( LayoutResources.activity_tgorder              , 6);
        layoutIds.put( LayoutResources.activity_user_info_download   , 7);
        layoutIds.put( LayoutResources.dialog_contact_us             , 8);
        layoutIds.put( LayoutResources.fragment_mine                 , 9);
        layoutIds.put( LayoutResources.item_mine_info_shou_yi        , 10);
        layoutIds.put( LayoutResources.my_order_item_layout          , 11);
        layoutIds.put( LayoutResources.my_order_tab_item_layout      , 12);
        layoutIds.put( LayoutResources.order_pop_dialog_item         , 13);
        layoutIds.put( LayoutResources.order_pop_layout              , 14);
        layoutIds.put( LayoutResources.order_tag_item_layout         , 15);
        layoutIds.put( LayoutResources.tg_order_item_layout           , 16);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Ten mapper instances are added in a fixed order and returned as this mapper's
        // dependencies. The initial capacity of 10 matches that count.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(10);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new LayoutDataBinderMapper());
        arrayList.add(new app.location.AppDataBinderMapper());
        arrayList.add(new MainDataBinderMapper());
        arrayList.add(new com.velvoria.android.entity.DataBinderMapperImpl());
        arrayList.add(new app.common.AppDataBinderMapper());
        arrayList.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        arrayList.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        arrayList.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        arrayList.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 12. For example, 12 gives
        // "viewModel" and 0 gives "_all".
        return BrIdMap.brIdToName.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // An unknown layout id maps to 0, so this returns null before the view's tag is ever read.
        int i = layoutIds.get(layoutId);
        if (i <= 0) {
            return null;
        }
        // The tag check runs only for layouts this mapper owns. For one of those, a view with no
        // tag is an error rather than a null result.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Worked case: layoutId LayoutResources.fragment_mine gives index 9, the tag must equal
        // "layout/fragment_mine_0", and a MineFragmentBinding is built. Any other tag for that
        // index throws IllegalArgumentException quoting the received tag.
        switch (i) {
            case 1:
                if ("layout/activity_about_us_0".equals(tag)) {
                    return new AboutUsBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            // Binding class names do not follow the layout names, so only this switch fixes the
            // pairing: activity_mine_pay builds PayFragmentBinding, and activity_tgorder builds
            // PayOrderBinding.
            case 2:
                if ("layout/activity_mine_pay_0".equals(tag)) {
                    return new PayFragmentBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_pay is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_my_order_0".equals(tag)) {
                    return new OrderListBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_setting_0".equals(tag)) {
                    return new SettingFragmentBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_sign_out_0".equals(tag)) {
                    return new SignOutBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_out is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_tgorder_0".equals(tag)) {
                    return new PayOrderBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_tgorder is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_user_info_download_0".equals(tag)) {
                    return new ActivityUserInfoDownloadBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_info_download is invalid. Received: " + tag);
            case 8:
                if ("layout/dialog_contact_us_0".equals(tag)) {
                    return new DialogContactUsBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for dialog_contact_us is invalid. Received: " + tag);
            case 9:
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new MineFragmentBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            case 10:
                if ("layout/item_mine_info_shou_yi_0".equals(tag)) {
                    return new InfoItemBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_info_shou_yi is invalid. Received: " + tag);
            // my_order_item_layout builds OrderItemBindingImpl, while tg_order_item_layout in case
            // 16 builds OrderItemBinding, so keep the two classes apart when editing either case.
            case 11:
                if ("layout/my_order_item_layout_0".equals(tag)) {
                    return new OrderItemBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for my_order_item_layout is invalid. Received: " + tag);
            case 12:
                if ("layout/my_order_tab_item_layout_0".equals(tag)) {
                    return new TabItemBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for my_order_tab_item_layout is invalid. Received: " + tag);
            case 13:
                if ("layout/order_pop_dialog_item_0".equals(tag)) {
                    return new IncomeBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for order_pop_dialog_item is invalid. Received: " + tag);
            case 14:
                if ("layout/order_pop_layout_0".equals(tag)) {
                    return new OrderPopDialogBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for order_pop_layout is invalid. Received: " + tag);
            case 15:
                if ("layout/order_tag_item_layout_0".equals(tag)) {
                    return new TagBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for order_tag_item_layout is invalid. Received: " + tag);
            case 16:
                if ("layout/tg_order_item_layout_0".equals(tag)) {
                    return new OrderItemBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for tg_order_item_layout is invalid. Received: " + tag);
            // Reached only by an index that is present in layoutIds but has no case here.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] view, int layoutId) {
        if (view == null || view.length == 0) {
            return null;
        }
        int index = layoutIds.get(layoutId);
        // index > 0 limits the tag check to layouts in layoutIds. view[0] is read only after the
        // empty-array guard above.
        if (index > 0 && view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override 
    public int getLayoutId(String tag) {
        Integer integer;
        // The map lookup is assigned inside the condition, so a null tag and an unknown tag both
        // give 0. For example, "layout/order_pop_layout_0" gives LayoutResources.order_pop_layout.
        if (tag == null || (integer = LayoutIdMap.layoutIdToName.get(tag)) == null) {
            return 0;
        }
        return integer;
    }

    /**
     * Despite the field name, keys are tag strings and values are layout ids, the inverse of the
     * tag checks in getDataBinder. Its sixteen entries match the sixteen in layoutIds.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIdToName = new HashMap<>(16);

        static {
            layoutIdToName.put("layout/activity_about_us_0", LayoutResources.activity_about_us);
            layoutIdToName.put("layout/activity_mine_pay_0", LayoutResources.activity_mine_pay);
            layoutIdToName.put("layout/activity_my_order_0", LayoutResources.activity_my_order);
            layoutIdToName.put("layout/activity_setting_0", LayoutResources.activity_setting);
            layoutIdToName.put("layout/activity_sign_out_0", LayoutResources.activity_sign_out);
            layoutIdToName.put("layout/activity_tgorder_0", LayoutResources.activity_tgorder);
            layoutIdToName.put("layout/activity_user_info_download_0", LayoutResources.activity_user_info_download);
            layoutIdToName.put("layout/dialog_contact_us_0", LayoutResources.dialog_contact_us);
            layoutIdToName.put("layout/fragment_mine_0", LayoutResources.fragment_mine);
            layoutIdToName.put("layout/item_mine_info_shou_yi_0", LayoutResources.item_mine_info_shou_yi);
            layoutIdToName.put("layout/my_order_item_layout_0", LayoutResources.my_order_item_layout);
            layoutIdToName.put("layout/my_order_tab_item_layout_0", LayoutResources.my_order_tab_item_layout);
            layoutIdToName.put("layout/order_pop_dialog_item_0", LayoutResources.order_pop_dialog_item);
            layoutIdToName.put("layout/order_pop_layout_0", LayoutResources.order_pop_layout);
            layoutIdToName.put("layout/order_tag_item_layout_0", LayoutResources.order_tag_item_layout);
            layoutIdToName.put("layout/tg_order_item_layout_0", LayoutResources.tg_order_item_layout);
        }
    }

    /**
     * Holds binding variable ids 0 to 12 and their property names, read by convertBrIdToString.
     * The capacity of 13 matches the thirteen entries.
     */
    public static class BrIdMap {
        public static final SparseArray<String> brIdToName = new SparseArray<>(13);

        static {
            brIdToName.put(0, "_all");
            brIdToName.put(1, "activity");
            brIdToName.put(2, "empty");
            brIdToName.put(3, "error");
            brIdToName.put(4, "footer");
            brIdToName.put(5, "fragment");
            brIdToName.put(6, "isHome");
            brIdToName.put(7, "isPaddingBottom");
            brIdToName.put(8, "isPaddingTop");
            brIdToName.put(9, "item");
            brIdToName.put(10, "loading");
            brIdToName.put(11, "pos");
            brIdToName.put(12, "viewModel");
        }
    }
}
