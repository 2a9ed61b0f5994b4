/*
 * Sets horizontal offsets for each carousel item. The first item gets
 * CollectionCarouselV5Binder.startPaddingPx on its left. The last item gets it on its right. Every
 * other item gets itemSpacingPx2 only on its right, so each gap between neighbours comes from one
 * side.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mellevo.Mellevo.databinding.ItemMainComponentCarouselV5Binding

class CarouselV5ItemDecoration(
    private val binding: ItemMainComponentCarouselV5Binding,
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
        // The last index is itemCount - 1. With three items, position 2 is last. A single item is
        // both first and last, so it gets startPaddingPx on both sides.
        val isLast = adapterPosition == (binding.recyclerView.adapter?.itemCount ?: 0) - 1

        outRect.left = if (isFirst) CollectionCarouselV5Binder.startPaddingPx else 0
        outRect.right = if (isLast) CollectionCarouselV5Binder.startPaddingPx else CollectionCarouselV5Binder.itemSpacingPx2
    }
}
