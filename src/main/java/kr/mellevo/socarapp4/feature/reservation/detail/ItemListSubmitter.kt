/*
 * Submits each new item list to the activity's adapter; if no adapter is set, the list is dropped.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class ItemListSubmitter(private val activity: ReservationActivity) : Function1<List<ReservationViewModel.ItemHolder>, Unit> {
    override fun invoke(p1: List<ReservationViewModel.ItemHolder>) {
        activity.adapter?.submitList(p1)
    }
}
