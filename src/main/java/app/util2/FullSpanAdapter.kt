package app.util2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

class FullSpanAdapter<T>(val layoutList: List<Int>) : BindingRecyclerViewAdapter<T>() {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.layoutManager is GridLayoutManager) {
            val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
            // Grid managers only: positions whose view type is in layoutList get the span count
            // of the manager, and every other position gets 1.
            gridLayoutManager.setSpanSizeLookup(
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (layoutList.contains(getItemViewType(position))) {
                            (recyclerView.layoutManager as GridLayoutManager).getSpanCount()
                        } else 1
                    }
                })
        }
    }
}
