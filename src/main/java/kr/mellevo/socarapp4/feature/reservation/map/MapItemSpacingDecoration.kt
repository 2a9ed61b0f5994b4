/*
 * Pads only the two ends of a RecyclerView list: the first item gets RentMapActivity's first-item
 * left offset, and the last item gets its last-item right offset.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MapItemSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        // An item with no adapter position keeps the offsets set by super.
        if (position == RecyclerView.NO_POSITION) return

        val isFirst = position == 0
        // With a single item, position 0 is both first and last, so it gets both offsets.
        val isLast = position == state.itemCount - 1
        outRect.apply {
            left = if (isFirst) RentMapActivity.FIRST_ITEM_OFFSET else 0
            right = if (isLast) RentMapActivity.LAST_ITEM_OFFSET else 0
        }
    }
}
