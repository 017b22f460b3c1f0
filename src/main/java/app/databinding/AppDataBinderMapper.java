/*
 * Maps this module's layout resource IDs to their generated ViewDataBinding classes and answers
 * the name lookups that the data binding runtime asks a mapper for. Three static tables drive it:
 * layoutIds turns a resource ID into a local case number from 1 to 23, LayoutIdLookup turns a
 * layout tag string back into a resource ID, and BrIdLookup turns a binding variable ID into its
 * name. getDataBinder uses the case number to pick the binding class. Before building it, it
 * checks the view's tag against the expected string, so a view from another layout fails with an
 * exception instead of being bound wrongly. collectDependencies names the other mappers that are
 * consulted alongside this one.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.device.LayoutDataBinderMapper;

import app.core.CoreDataBinderMapper;
import app.detail.databinding.BuyInfoItemBinding;
import app.detail.databinding.BuyInfoItemBinding2;
import app.detail.databinding.CommonDetailBindingImpl;
import app.detail.databinding.CommonDetailListBinding;
import app.detail.databinding.CustomerItemBinding;
import app.detail.databinding.FlipperBinding;
import app.detail.databinding.GroupBuyBindingImpl;
import app.detail.databinding.GroupDetailBinding;
import app.detail.databinding.GroupDetailBindingImpl;
import app.detail.databinding.GroupDetailBindingImpl2;
import app.detail.databinding.GroupDetailHeadsBinding;
import app.detail.databinding.GroupDetailImageBinding;
import app.detail.databinding.GroupItemBinding;
import app.detail.databinding.GroupItemBinding2;
import app.detail.databinding.GroupOrderDetailBinding;
import app.detail.databinding.GroupOrderDetailBindingImpl;
import app.detail.databinding.GroupOrderDetailBindingImpl2;
import app.detail.databinding.GroupOrderDetailBindingImpl3;
import app.detail.databinding.ItemTitleBinding;
import app.detail.databinding.MerchantDetailBinding;
import app.detail.databinding.MerchantDetailBinding3;
import app.detail.databinding.ShopPackageItemBinding;
import app.detail.databinding.SubmitBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Keys are R.layout IDs and values are the case numbers switched on in getDataBinder.
     * SparseIntArray.get returns 0 for a key that was never put, and getDataBinder reads that 0 as
     * a layout this mapper does not own. The capacity of 23 matches the number of entries the
     * static block below fills in.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(23);

    /**
     * Holds binding variable names indexed by their numeric ID. Because it is a nested class, its
     * table is filled the first time convertBrIdToString touches it, not when the outer class
     * loads.
     */
    public static class BrIdLookup {
        public static final SparseArray<String> brIdNames = new SparseArray<>(14);

        static {
            // ID 0 is the data binding catch-all entry. IDs 1 to 13 run in alphabetical order of
            // name with no gaps, which matches the capacity of 14.
            brIdNames.put(0, "_all");
            brIdNames.put(1, "activity");
            brIdNames.put(2, "empty");
            brIdNames.put(3, "error");
            brIdNames.put(4, "footer");
            brIdNames.put(5, "fragment");
            brIdNames.put(6, "isHome");
            brIdNames.put(7, "isPaddingBottom");
            brIdNames.put(8, "isPaddingTop");
            brIdNames.put(9, "item");
            brIdNames.put(10, "loading");
            brIdNames.put(11, "pos");
            brIdNames.put(12, "size");
            brIdNames.put(13, "viewModel");
        }
    }

    /**
     * Keys are view tag strings of the form "layout/<resource name>_0", the same strings
     * getDataBinder compares tags against, and values are the matching R.layout IDs. The table is
     * filled on first use by getLayoutId, and its capacity of 23 matches its 23 entries.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<>(23);

        static {
            layoutIdByName.put("layout/activity_group_detail_0", Integer.valueOf(R.layout.activity_group_detail));
            layoutIdByName.put("layout/activity_group_order_detail_0", Integer.valueOf(R.layout.activity_group_order_detail));
            layoutIdByName.put("layout/activity_merchant_detail_0", Integer.valueOf(R.layout.activity_merchant_detail));
            layoutIdByName.put("layout/activity_submit_order_0", Integer.valueOf(R.layout.activity_submit_order));
            layoutIdByName.put("layout/goods_detail_marquee_flipper_0", Integer.valueOf(R.layout.goods_detail_marquee_flipper));
            layoutIdByName.put("layout/goods_detail_marquee_flipper_item_0", Integer.valueOf(R.layout.goods_detail_marquee_flipper_item));
            layoutIdByName.put("layout/item_group_detail_head_0", Integer.valueOf(R.layout.item_group_detail_head));
            layoutIdByName.put("layout/item_group_detail_head_1_0", Integer.valueOf(R.layout.item_group_detail_head_1));
            layoutIdByName.put("layout/item_group_detail_head_2_0", Integer.valueOf(R.layout.item_group_detail_head_2));
            layoutIdByName.put("layout/item_group_detail_head_3_0", Integer.valueOf(R.layout.item_group_detail_head_3));
            layoutIdByName.put("layout/item_group_detail_head_4_0", Integer.valueOf(R.layout.item_group_detail_head_4));
            layoutIdByName.put("layout/item_group_detail_head_4_item_0", Integer.valueOf(R.layout.item_group_detail_head_4_item));
            layoutIdByName.put("layout/item_group_detail_head_5_0", Integer.valueOf(R.layout.item_group_detail_head_5));
            layoutIdByName.put("layout/item_group_detail_head_5_item_0", Integer.valueOf(R.layout.item_group_detail_head_5_item));
            layoutIdByName.put("layout/item_group_detail_head_bottom_0", Integer.valueOf(R.layout.item_group_detail_head_bottom));
            layoutIdByName.put("layout/item_group_detail_head_item_0", Integer.valueOf(R.layout.item_group_detail_head_item));
            layoutIdByName.put("layout/item_group_detail_head_item1_0", Integer.valueOf(R.layout.item_group_detail_head_item1));
            layoutIdByName.put("layout/item_group_detail_head_item1_item_0", Integer.valueOf(R.layout.item_group_detail_head_item1_item));
            layoutIdByName.put("layout/item_group_detail_head_item_item_0", Integer.valueOf(R.layout.item_group_detail_head_item_item));
            layoutIdByName.put("layout/item_group_order_detail_item_1_0", Integer.valueOf(R.layout.item_group_order_detail_item_1));
            layoutIdByName.put("layout/item_group_order_detail_item_2_0", Integer.valueOf(R.layout.item_group_order_detail_item_2));
            layoutIdByName.put("layout/item_group_order_detail_item_head_0", Integer.valueOf(R.layout.item_group_order_detail_item_head));
            layoutIdByName.put("layout/item_merchant_detail_head_1_0", Integer.valueOf(R.layout.item_merchant_detail_head_1));
        }
    }

    static {
        // Each number here must equal the switch case in getDataBinder that builds the binding for
        // that layout, and each layout also needs a tag key in LayoutIdLookup. Adding or removing
        // a layout means editing all three places together, or lookups return 0, null or the wrong
        // binding class.
        layoutIds.put(R.layout.activity_group_detail, 1);
        layoutIds.put(R.layout.activity_group_order_detail, 2);
        layoutIds.put(R.layout.activity_merchant_detail, 3);
        layoutIds.put(R.layout.activity_submit_order, 4);
        layoutIds.put(R.layout.goods_detail_marquee_flipper, 5);
        layoutIds.put(R.layout.goods_detail_marquee_flipper_item, 6);
        layoutIds.put(R.layout.item_group_detail_head, 7);
        layoutIds.put(R.layout.item_group_detail_head_1, 8);
        layoutIds.put(R.layout.item_group_detail_head_2, 9);
        layoutIds.put(R.layout.item_group_detail_head_3, 10);
        layoutIds.put(R.layout.item_group_detail_head_4, 11);
        layoutIds.put(R.layout.item_group_detail_head_4_item, 12);
        layoutIds.put(R.layout.item_group_detail_head_5, 13);
        layoutIds.put(R.layout.item_group_detail_head_5_item, 14);
        layoutIds.put(R.layout.item_group_detail_head_bottom, 15);
        layoutIds.put(R.layout.item_group_detail_head_item, 16);
        layoutIds.put(R.layout.item_group_detail_head_item1, 17);
        layoutIds.put(R.layout.item_group_detail_head_item1_item, 18);
        layoutIds.put(R.layout.item_group_detail_head_item_item, 19);
        layoutIds.put(R.layout.item_group_order_detail_item_1, 20);
        layoutIds.put(R.layout.item_group_order_detail_item_2, 21);
        layoutIds.put(R.layout.item_group_order_detail_item_head, 22);
        layoutIds.put(R.layout.item_merchant_detail_head_1, 23);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Mappers from other modules and libraries this one depends on. The data binding runtime
        // also consults them, so layouts and variable IDs that this class does not know can still
        // be resolved.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(10);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new LayoutDataBinderMapper());
        arrayList.add(new app.location.AppDataBinderMapper());
        arrayList.add(new app.common.AppDataBinderMapper());
        arrayList.add(new com.velvoria.android.entity.DataBinderMapperImpl());
        arrayList.add(new CoreDataBinderMapper());
        arrayList.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        arrayList.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        arrayList.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        arrayList.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        // Returns null for any ID outside 0 to 13, since SparseArray.get yields null for an absent
        // key; for example, 9 gives "item" and 14 gives null.
        return BrIdLookup.brIdNames.get(i);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        // Turns the resource ID into a case number; for instance,
        // R.layout.item_group_detail_head_2 becomes 9, while a layout owned by another module
        // becomes 0.
        int i2 = layoutIds.get(i);
        // A zero here means the layout is not in this module's table, so null is returned before
        // the tag is read and the caller can try the dependency mappers instead.
        if (i2 <= 0) {
            return null;
        }
        // The tag is checked only after the layout is known to be in this table, and an untagged
        // view of a known layout throws before the switch is reached.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts one exact tag string and otherwise throws with the received tag in the
        // message. Tracing case 9: a view tagged "layout/item_group_detail_head_2_0" yields a
        // GroupBuyBindingImpl. The same view tagged "layout/item_group_detail_head_3_0" throws
        // IllegalArgumentException, even though that tag is valid for case 10, because the case is
        // chosen by the layout ID and not by the tag.
        switch (i2) {
            case 1:
                if ("layout/activity_group_detail_0".equals(tag)) {
                    return new GroupDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_group_order_detail_0".equals(tag)) {
                    return new GroupOrderDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_order_detail is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_merchant_detail_0".equals(tag)) {
                    return new MerchantDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_merchant_detail is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_submit_order_0".equals(tag)) {
                    return new SubmitBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_submit_order is invalid. Received: " + tag);
            case 5:
                if ("layout/goods_detail_marquee_flipper_0".equals(tag)) {
                    return new FlipperBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for goods_detail_marquee_flipper is invalid. Received: " + tag);
            case 6:
                if ("layout/goods_detail_marquee_flipper_item_0".equals(tag)) {
                    return new CustomerItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for goods_detail_marquee_flipper_item is invalid. Received: " + tag);
            case 7:
                if ("layout/item_group_detail_head_0".equals(tag)) {
                    return new GroupDetailHeadsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_detail_head is invalid. Received: " + tag);
            // Binding class names do not follow the layout names: case 8 builds
            // GroupDetailBindingImpl while case 1 builds GroupDetailBinding, so match a layout to
            // its class by case number, not by name.
            case 8:
                if ("layout/item_group_detail_head_1_0".equals(tag)) {
                    return new GroupDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_detail_head_1 is invalid. Received: " + tag);
            case 9:
                if ("layout/item_group_detail_head_2_0".equals(tag)) {
                    return new GroupBuyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_detail_head_2 is invalid. Received: " + tag);
            case 10:
                if ("layout/item_group_detail_head_3_0".equals(tag)) {
                    return new CommonDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_detail_head_3 is invalid. Received: " + tag);
            case 11:
                if ("layout/item_group_detail_head_4_0".equals(tag)) {
                    return new GroupDetailBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_detail_head_4 is invalid. Received: " + tag);
            case 12:
                if ("layout/item_group_detail_head_4_item_0".equals(tag)) {
                    return new GroupDetailImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_detail_head_4_item is invalid. Received: " + tag);
            case 13:
                if ("layout/item_group_detail_head_5_0".equals(tag)) {
                    return new CommonDetailListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_detail_head_5 is invalid. Received: " + tag);
            case 14:
                if ("layout/item_group_detail_head_5_item_0".equals(tag)) {
                    return new ShopPackageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_detail_head_5_item is invalid. Received: " + tag);
            case 15:
                if ("layout/item_group_detail_head_bottom_0".equals(tag)) {
                    return new ItemTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_detail_head_bottom is invalid. Received: " + tag);
            case 16:
                if ("layout/item_group_detail_head_item_0".equals(tag)) {
                    return new GroupItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_detail_head_item is invalid. Received: " + tag);
            case 17:
                if ("layout/item_group_detail_head_item1_0".equals(tag)) {
                    return new GroupItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_detail_head_item1 is invalid. Received: " + tag);
            case 18:
                if ("layout/item_group_detail_head_item1_item_0".equals(tag)) {
                    return new BuyInfoItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_detail_head_item1_item is invalid. Received: " + tag);
            case 19:
                if ("layout/item_group_detail_head_item_item_0".equals(tag)) {
                    return new BuyInfoItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_detail_head_item_item is invalid. Received: " + tag);
            case 20:
                if ("layout/item_group_order_detail_item_1_0".equals(tag)) {
                    return new GroupOrderDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_order_detail_item_1 is invalid. Received: " + tag);
            case 21:
                if ("layout/item_group_order_detail_item_2_0".equals(tag)) {
                    return new GroupOrderDetailBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_order_detail_item_2 is invalid. Received: " + tag);
            case 22:
                if ("layout/item_group_order_detail_item_head_0".equals(tag)) {
                    return new GroupOrderDetailBindingImpl3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_group_order_detail_item_head is invalid. Received: " + tag);
            case 23:
                if ("layout/item_merchant_detail_head_1_0".equals(tag)) {
                    return new MerchantDetailBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_merchant_detail_head_1 is invalid. Received: " + tag);
            // Every value stored in layoutIds is between 1 and 23 and has a case above. This
            // branch is reached only if the table and the switch drift apart, and it then returns
            // null like an unknown layout.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int i) {
        // Tests run left to right, so a null array is caught before its length is read. The result
        // is null for a null or empty array, for a layout not in layoutIds, or for a first view
        // that carries a tag; only a known layout whose first view has no tag reaches the
        // exception.
        if (viewArr == null || viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String str) {
        // A null name and a name absent from LayoutIdLookup both give 0. For example,
        // "layout/activity_submit_order_0" gives R.layout.activity_submit_order, while
        // "layout/activity_submit_order" without the suffix gives 0, because the lookup is an
        // exact string match.
        if (str == null) {
            return 0;
        }
        Integer num = LayoutIdLookup.layoutIdByName.get(str);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }
}
