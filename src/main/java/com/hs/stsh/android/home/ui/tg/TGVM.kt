/*
 * Loads home categories from HomeCategoryRepository when onPrepare runs, copies them into
 * categorizeItems and the base class's category list, and marks one of them selected. A click or a
 * reload goes through selectItem. selectItem flips the isSelect flags, swaps the sub-item list,
 * records the position in selectedTabPos and the base position, then posts the
 * select_pager_item_pos event. The observables are exposed through getters for the layouts.
 */
package com.hs.stsh.android.home.ui.tg

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.hs.stsh.android.home.R
import com.hs.stsh.android.home.entity.CategorizeItem
import com.hs.stsh.android.home.entity.HomeCategorize
import com.hs.stsh.android.home.ui.home.TabFilterVM
import app.home.tg.HomeCategoryRepository
import com.velvoria.android.ibase.BR
import app.gototop.LoadMoreEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class TGVM : TabFilterVM<LoadMoreEventHandler, HomeCategoryRepository>() {
    /**
     * Set only from outside through setCurrentPosition; a value of 0 forces getCategorizeData to
     * rebuild even when the list is unchanged.
     */
    private var currentPosition = 0
    override fun initModel() {
        super.initModel()
    }

    override fun createModel(): HomeCategoryRepository {
        return HomeCategoryRepository()
    }

    fun notifyPagerItemSelected(index: Int) {
        postViewModelEvent("select_pager_item_pos")
    }

    override fun createEvent(): LoadMoreEventHandler {
        return LoadMoreEventHandler()
    }

    /**
     * This resets loading, reselects the current category position, then asks for a tab refresh.
     */
    override fun onSubCategorySelected() {
        loading.set(false)
        selectItem(position)
        sendRefreshTabEvent()
    }

    // 定位文字显示
    var locationText = ObservableField("未开启定位")

    var locationVisible = ObservableField(true)

    // 分类数据
    private val categorizeResult = ObservableField<HomeCategorize>()

    // 选中的分类位置
    private val selectedTabPos = ObservableField(0)

    /**
     * One field backs getLoading, getShowExpandPanel and getEnabled, so setting it changes all
     * three.
     */
    private val loading = ObservableField(false)

    private var itemBinder = OnItemBindClass<Any>()

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    private val categorizeItems = ObservableArrayList<CategorizeItem>()

    override fun onCategoryClick(view: View, position: Int) {
        selectItem(position)
    }

    /**
     * The clicked item is not used; selection goes by position, as in onCategoryClick.
     */
    override fun onCategoryItemClick(view: View, itemBean: CategorizeItem, position: Int) {
        selectItem(position)
    }

    /**
     * The observable is updated before the position field that onSubCategorySelected reads.
     */
    fun setSelectedTabPos(position: Int) {
        selectedTabPos.set(position)
        this.position = position
    }

    fun selectItem(position: Int) {
        selectCategorizeItem(position)
        notifyPagerItemSelected(position)
    }

    fun selectCategorizeItem(position: Int) {
        // Clearing every flag first leaves only the item at position selected.
        categorizeItems.forEach {
            it.isSelect.set(false)
        }
        // position must be a valid index of categorizeItems, otherwise this lookup throws
        // IndexOutOfBoundsException.
        categorizeItems[position].isSelect.set(true)

        // Sub-items are replaced, not merged, and an item with a null list leaves them empty.
        getSubItems().clear()
        categorizeItems[position].list?.let {
            getSubItems().addAll(it)
        }
        setSelectedTabPos(position)
    }

    fun getCategorizeData() {
        viewModelScope.launch(Dispatchers.Main) {
            val response = model.fetchHomeCategories()
            val categorizes: HomeCategorize? = execute(response)
            // Rebuilds only when the fetched list differs from the current one or currentPosition
            // is 0. For example, with currentPosition 2 and an identical list, the items, pager
            // and selection stay as they are.
            if (areCategoriesEqual(categorizeItems, categorizes?.list).not() ||
                currentPosition == 0) {
                categorizeItems.clear()
                getCategoryList().clear()
                // A null result leaves both lists empty, so no item is selected below and
                // categorizeResult becomes null.
                categorizes?.list?.let {
                    categorizeItems.addAll(it)
                    getCategoryList().addAll(it)
                }
                showContent()
                initPager()
                // Every rebuild resets the selection to the first category.
                if(categorizeItems.size > 0) selectItem(0)
                categorizeResult.set(categorizes)
            }
        }
    }

    fun getItemBinder(): OnItemBindClass<Any> {
      return itemBinder
    }

    fun getCategorizeItems(): ObservableArrayList<CategorizeItem> {
      return categorizeItems
    }

    fun getCategorizeResult(): ObservableField<HomeCategorize> {
      return categorizeResult
    }

    fun getCurrentPosition(): Int {
      return currentPosition
    }

    fun getSelectedTabPos(): ObservableField<Int> {
      return selectedTabPos
    }

    fun getLoading(): ObservableField<Boolean> {
      return loading
    }

    // The fields under the names the fragment and the layout binding (TgFragmentBinding2) use.
    fun getCurrentIndex() = selectedTabPos
    fun getShowExpandPanel() = loading
    fun getEnabled() = loading
    fun getSelected() = locationVisible
    fun getTitle() = locationText

    fun sendRefreshTabEvent() {
        postEventMessage("refresh_item_tab_event", "")
    }

    override fun onPrepare() {
        super.onPrepare()
        getCategorizeData()
    }

    init {
        // Each tab row gets home_tab_item_layout with the item as tabItem, this view model as
        // tabClick and its adapter position as pos.
        itemBinder.map(CategorizeItem::class.java) { itemBinding, position, item ->
            itemBinding.clearExtras()
            itemBinding.set(BR.tabItem, R.layout.home_tab_item_layout)
            itemBinding.bindExtra(BR.tabClick, this)
            itemBinding.bindExtra(BR.pos, position)
        }
    }
}
