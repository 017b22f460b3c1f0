/*
 * Base view model for screens that show a row of top-level categories and a row of second-level
 * categories. Each list is backed by an observable list and an item binding that renders every
 * entry with its own layout, passing the position and this view model as extras. A click clears
 * every flag in its list and then sets the tapped one. A top-level click also stores the index in
 * position, while a sub-level click hands control to the subclass through onSubCategorySelected.
 * areCategoriesEqual lets subclasses compare a fresh category list with the current one by id and
 * name.
 */
package com.hs.stsh.android.home.ui.home;

import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.hs.stsh.android.home.R;
import com.hs.stsh.android.home.entity.CategorizeItem;
import com.velvoria.android.common.BindingVariables;
import app.gototop.LoadMoreEventHandler;
import app.gototop.RefreshRepository;
import com.velvoria.android.common.mvvm.CommonListViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * Tab 二级筛选VM基类
 *
 * @param <Event>       事件处理器类
 * @param <Model>       数据仓库类
 */
public abstract class TabFilterVM<Event extends LoadMoreEventHandler, Model extends RefreshRepository> extends CommonListViewModel<Event, Model> {

    // 一级分类绑定
    public OnItemBindClass<Object> itemBinding2 = new OnItemBindClass<>()
            .map(CategorizeItem.class, (itemBinding, position, category) -> bindCategoryItem(this, itemBinding, position, category));
    // 一级分类列表
    public final ObservableArrayList<CategorizeItem> items2 = new ObservableArrayList<>();
    // 二级分类绑定
    public OnItemBindClass<Object> subItemBinding = new OnItemBindClass<>()
            .map(CategorizeItem.class, (itemBinding, position, category) -> bindSubCategoryItem(this, itemBinding, position, category));
    // 二级分类列表
    public final ObservableArrayList<CategorizeItem> subItems = new ObservableArrayList<>();
    // 当前选中一级分类位置
    public int position;

    /**
     * Passing the view model as an extra lets the item layout call the click handlers below;
     * clearExtras runs first so extras from an earlier bind do not carry over.
     */
    public static final void bindCategoryItem(TabFilterVM viewModel, ItemBinding itemBinding, int position, CategorizeItem item) {
        itemBinding.clearExtras();
        itemBinding.set(BindingVariables.itemLayout, R.layout.home_category_item_layout);
        itemBinding.bindExtra(BindingVariables.position, Integer.valueOf(position));
        itemBinding.bindExtra(BindingVariables.viewModel, viewModel);
    }

    public static final void bindSubCategoryItem(TabFilterVM viewModel, ItemBinding itemBinding, int position, CategorizeItem item) {
        itemBinding.clearExtras();
        itemBinding.set(BindingVariables.itemLayout, R.layout.home_category_sub_item_layout);
        itemBinding.bindExtra(BindingVariables.position, Integer.valueOf(position));
        itemBinding.bindExtra(BindingVariables.viewModel, viewModel);
    }

    public final int getPosition() {
        return position;
    }

    public final void setPosition(int i2) {
        this.position = i2;
    }

    public final OnItemBindClass<Object> getItemBinding2() {
        return itemBinding2;
    }

    public final ObservableArrayList<CategorizeItem> getItems2() {
        return items2;
    }

    /**
     * i2 must be a valid index into items2 or get throws. No callback runs here, unlike
     * onSubCategoryClick; subclasses can override this method to react to a top-level click.
     */
    public void onCategoryClick(View view, int i2) {
        Iterator<CategorizeItem> it = this.items2.iterator();
        while (it.hasNext()) {
            it.next().isSelect().set(false);
        }
        this.items2.get(i2).isSelect().set(true);
        this.position = i2;
    }

    public void onCategoryItemClick(View view, CategorizeItem item, int i2) {
    }

    /**
     * Returns false when list2 is null or the sizes differ. Otherwise it builds one Boolean per
     * position, true when both cid and name match, and returns true only if every entry is true,
     * so two empty lists count as equal. For example, [(1,A),(2,B)] against [(1,A),(2,C)] gives
     * [true,false] and returns false. list itself must not be null.
     */
    public final boolean areCategoriesEqual(List<CategorizeItem> list, List<CategorizeItem> list2) {
        if (list2 == null || list.size() != list2.size()) {
            return false;
        }
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        int index = 0;
        for (CategorizeItem item : list) {
            int i2 = index + 1;
            // Guards against the index wrapping negative after Integer.MAX_VALUE entries.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            arrayList.add(Boolean.valueOf(Intrinsics.areEqual(item.getCid(), list2.get(index).getCid()) && Intrinsics.areEqual(item.getName(), list2.get(index).getName())));
            index = i2;
        }
        // The do-while returns true once the iterator is exhausted, and leaves the loop to return
        // false at the first false element.
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            do {
                if (!it.hasNext()) {
                    return true;
                }
            } while (((Boolean) it.next()).booleanValue());
            return false;
        }
        return true;
    }

    public final OnItemBindClass<Object> getSubItemBinding() {
        return subItemBinding;
    }

    public final ObservableArrayList<CategorizeItem> getSubItems() {
        return subItems;
    }

    public final void onSubCategoryClick(View view, int subPosition) {
        // 1. 更新二级分类选中状态
        Iterator<CategorizeItem> it = this.subItems.iterator();
        while (it.hasNext()) {
            it.next().isSelect().set(false);
        }
        // subPosition must be a valid index into subItems; the subclass hook runs after the flags
        // change, so it sees the new selection.
        this.subItems.get(subPosition).isSelect().set(true);

        // 2. 触发二级分类点击事件
        onSubCategorySelected();
    }

    // The lists and their item bindings under the names the view models and layout bindings use.
    public final ObservableArrayList<CategorizeItem> getTabItems() {
        return items2;
    }

    public final ObservableArrayList<CategorizeItem> getCategoryList() {
        return items2;
    }

    public final ObservableArrayList<CategorizeItem> getCategories() {
        return items2;
    }

    public final ObservableArrayList<CategorizeItem> getCategoryItems() {
        return items2;
    }

    public final OnItemBindClass<Object> getCategoryItemBinding() {
        return itemBinding2;
    }

    public final ObservableArrayList<CategorizeItem> getSubCategories() {
        return subItems;
    }

    public final ObservableArrayList<CategorizeItem> getSecondaryItems() {
        return subItems;
    }

    public final OnItemBindClass<Object> getSubCategorizeItemBinding() {
        return subItemBinding;
    }

    public final OnItemBindClass<Object> getSecondaryItemBinding() {
        return subItemBinding;
    }

    // 抽象方法：处理二级分类选中后的逻辑
    public abstract void onSubCategorySelected();
}
