/*
 * Turns one scroll event into at most one pair of position and reached-end flag. It reads the list
 * positions at call time, takes the first task-item list (empty if none yet) and the current
 * selection, drops the event when there is no first visible position, and runs on the IO
 * scheduler.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoViewModel.ItemHolder
import rx.single.subscribeOnIo

/**
 * 스크롤 시 선택할 사진 위치와 리스트 끝 도달 여부를 계산해서 전달한다.
 * 리스트 끝에 도달하면 마지막 [ItemHolder.CarPhoto] 위치를, 아니면 처음 보이는 위치를 사용한다.
 */
class RecyclerPositionStream(
  private val activity: ReportCarPhotoActivity,
) : (bh.g) -> io.reactivex.MaybeSource<out Pair<Int?, Boolean>> {
  override fun invoke(event: bh.g): io.reactivex.MaybeSource<out Pair<Int?, Boolean>> {
    val lastCompletelyVisibleItemPosition = activity.binding.carPhotoList.findLastCompletelyVisibleItemPosition()
    val firstVisibleItemPosition = activity.binding.carPhotoList.findFirstVisibleItemPosition()
    return io.reactivex.rxkotlin.Singles.zip(activity.viewModel.taskItems.first(listOf()), activity.viewModel.selectedPosition.first())
      .filter { _ -> firstVisibleItemPosition != null }
      .map { (items, selected) ->
        val totalListSize = items.size
        // With 5 items, a last fully visible index of 4 counts as the end, and 3 does not.
        val reachedListEnd = (lastCompletelyVisibleItemPosition == totalListSize - 1)
        // Gives -1 when no CarPhoto row exists.
        val lastCarPhotoItemPosition = items.indexOfLast { it is ItemHolder.CarPhoto }

        val positionOption = when {
          reachedListEnd -> { lastCarPhotoItemPosition }
          else -> { firstVisibleItemPosition }
        }
        if (selected.getOrNull() == positionOption) activity.userScrolling.set(false)
        positionOption to reachedListEnd
      }
      .subscribeOnIo()
  }
}
