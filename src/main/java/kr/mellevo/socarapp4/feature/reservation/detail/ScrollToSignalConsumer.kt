/*
 * Scrolls the recycler view so that the signal's position sits at the top, passing true to the
 * scroll extension.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.ui.extensions.scrollToPositionTop

class ScrollToSignalConsumer(
  private val activity: ReservationActivity,
) : Function1<ReservationViewModel.ScrollToSignal, Unit> {

  override fun invoke(it: ReservationViewModel.ScrollToSignal) {
    activity.binding.recyclerView.scrollToPositionTop(it.position, true)
  }
}
