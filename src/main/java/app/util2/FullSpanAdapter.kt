package app.util2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

class FullSpanAdapter<T>(val layoutList: List<Int>) : BindingRecyclerViewAdapter<T>() {

    override fun a(recyclerView: RecyclerView) {
        super.a(recyclerView)
        if (recyclerView.layoutManager is GridLayoutManager) {
            val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
            // Grid managers only: positions whose b(position) is in layoutList get d() from the
            // manager, and every other position gets 1.
            gridLayoutManager.a(
                object : GridLayoutManager.c_2() {
                    override fun a(position: Int): Int {
                        return if (layoutList.contains(b(position))) {
                            (recyclerView.layoutManager as GridLayoutManager).d()
                        } else 1
                    }
                })
        }
    }
}
