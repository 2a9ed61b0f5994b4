/*
 * Sets the horizontal spacing for items in the small banner scroll list, giving the ends of the
 * list a wider margin than the gaps between items.
 */
package kr.mellevo.socarapp4.feature.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mellevo.Mellevo.databinding.ItemMainBannerSmallHorizontalScrollBinding

class BannerItemDecoration(val binding: ItemMainBannerSmallHorizontalScrollBinding) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val currentPosition = parent.getChildAdapterPosition(view)
        val isFirstItem = currentPosition == 0
        // With 3 items, position 0 gets left ITEM_MARGIN and right SCROLL_BANNER_ITEM_MARGIN,
        // position 1 gets left 0 and the same right value, and position 2 gets left 0 and right
        // ITEM_MARGIN; a single item gets ITEM_MARGIN on both sides.
        val isLastItem = currentPosition == (binding.recyclerView.adapter?.itemCount ?: 0) - 1

        outRect.left = if (isFirstItem) MainActivity.ITEM_MARGIN else 0
        outRect.right = if (isLastItem) MainActivity.ITEM_MARGIN else MainActivity.SCROLL_BANNER_ITEM_MARGIN
    }
}
