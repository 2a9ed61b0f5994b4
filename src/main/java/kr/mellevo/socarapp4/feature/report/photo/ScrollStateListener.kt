/*
 * Keeps the activity's two scroll flags in step with the list state: idle clears both, and
 * dragging sets listScrolling only when userScrolling is not set.
 */
package kr.mellevo.socarapp4.feature.report.photo

import androidx.recyclerview.widget.RecyclerView

class ScrollStateListener(private val activity: ReportCarPhotoActivity) : RecyclerView.OnScrollListener() {
  // 리스트가 스크롤 되는 상태값 유지 (IDLE or DRAGGING)
  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    when (newState) {
      RecyclerView.SCROLL_STATE_IDLE -> {
        activity.userScrolling.set(false)
        activity.listScrolling.set(false)
      }

      RecyclerView.SCROLL_STATE_DRAGGING -> {
        // For example, userScrolling true gives listScrolling false.
        activity.listScrolling.set(activity.userScrolling.get().not())
      }
    }
  }
}
