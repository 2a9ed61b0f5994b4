/*
 * RecyclerView decoration that puts ReturnLocationMemoActivity.itemSpacing to the right of every
 * item except the last, reading the item count from the memo activity's adapter.
 */
package kr.mellevo.socarapp4.feature.returns.location

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(
    private val activity: ReturnLocationMemoActivity,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemPosition = parent.getChildAdapterPosition(view)
        // With no adapter the count is 0, so the last index is -1. A detached view's NO_POSITION
        // is also -1, so it gets no spacing.
        val itemCount = activity.adapter?.itemCount ?: 0

        // No spacing after the last item
        if (itemPosition == itemCount - 1) {
            outRect.right = 0
        } else {
            outRect.right = ReturnLocationMemoActivity.itemSpacing
        }
    }
}
