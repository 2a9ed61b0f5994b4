/*
 * Adds a fixed right gap, ITEM_SPACING_PX from the activity, after every RecyclerView item except
 * the last.
 */
package app.carwash.di

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity

class LastItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position keeps the default zero offsets.
        if (position == RecyclerView.NO_POSITION) return
        // 마지막 아이템을 제외하고 오른쪽에 ITEM_SPACING_PX 만큼 간격을 준다.
        if (state.itemCount <= 0 || position != state.itemCount - 1) {
            outRect.right = ReportCarWashActivity.ITEM_SPACING_PX
        }
    }
}
