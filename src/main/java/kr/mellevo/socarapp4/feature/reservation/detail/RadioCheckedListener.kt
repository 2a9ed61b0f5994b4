/*
 * Handles a change of the checked radio id. It pushes commute and business flags to the view
 * model, then either scrolls to the business section or clears focus for commute.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import androidx.recyclerview.widget.LinearLayoutManager
import mellevo.Mellevo.R

class RadioCheckedListener(
  private val activity: ReservationActivity,
  private val position: Int,
) : Function1<Int?, Unit> {

  override fun invoke(it: Int?) {
    // A null or unrelated id sends false to both subjects.
    val isCommute = (it == R.id.radio_commute)
    activity.viewModel.checkForCommute.onNext(isCommute)

    val isBusiness = (it == R.id.radio_business)
    activity.viewModel.checkForBusiness.onNext(isBusiness)

    if (it == R.id.radio_business) {
      // Posted with a 50 ms delay. The as? cast skips the scroll when the layout manager is not a
      // LinearLayoutManager.
      activity.binding.recyclerView.postDelayed({
        (activity.binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, ReservationActivity.footerHeightPx)
      }, 50L)
    }

    if (it == R.id.radio_commute) {
      activity.binding.focusEater.eatFocus(activity.binding.background)
    }
  }
}
