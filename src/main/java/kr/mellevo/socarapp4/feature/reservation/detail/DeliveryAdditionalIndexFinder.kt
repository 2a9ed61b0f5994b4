/*
 * Finds the position of the first DeliveryAdditional item in the reservation item list;
 * indexOfFirst yields -1 when there is none.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

object DeliveryAdditionalIndexFinder : (List<ReservationViewModel.ItemHolder>) -> Int {
    override fun invoke(items: List<ReservationViewModel.ItemHolder>): Int {
        return items.indexOfFirst { it is ReservationViewModel.ItemHolder.DeliveryAdditional }
    }
}
