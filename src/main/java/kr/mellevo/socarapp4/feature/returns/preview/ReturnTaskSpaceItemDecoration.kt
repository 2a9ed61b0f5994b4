/*
 * Adds a right-side gap after each RecyclerView item, with its width taken from
 * ReturnPreviewActivity.ITEM_SPACING_SMALL.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ReturnTaskSpaceItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only the right edge is overwritten; left, top and bottom keep whatever the superclass
        // call set.
        outRect.right = ReturnPreviewActivity.ITEM_SPACING_SMALL
    }
}
