/*
 * Sets horizontal offsets for each carousel item. The first item gets
 * CollectionCarouselV6Binder.sidePadding on its left. The last item gets it on its right. Every
 * other item gets itemSpacing only on its right, so each gap between neighbours comes from one
 * side.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mellevo.Mellevo.databinding.ItemMainComponentCarouselV6Binding

class CarouselV6ItemDecoration(
    private val binding: ItemMainComponentCarouselV6Binding,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapterPosition = parent.getChildAdapterPosition(view)
        val isFirst = adapterPosition == 0
        // The last index is itemCount - 1. With four items, position 3 is last. A single item is
        // both first and last, so it gets sidePadding on both sides.
        val isLast = adapterPosition == (binding.recyclerView.adapter?.itemCount ?: 0) - 1

        outRect.left = if (isFirst) CollectionCarouselV6Binder.sidePadding else 0
        outRect.right = if (isLast) CollectionCarouselV6Binder.sidePadding else CollectionCarouselV6Binder.itemSpacing
    }
}
