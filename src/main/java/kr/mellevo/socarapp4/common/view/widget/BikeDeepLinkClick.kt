/*
 * Handles a bike row click by publishing that entry's deep link on the list's bike click stream.
 */
package kr.mellevo.socarapp4.common.view.widget

class BikeDeepLinkClick(
    private val list: BottomSheetReservationList,
    private val entry: BottomSheetReservationList.ItemHolder.BikeEntry
) : Function1<Unit, Unit> {
    override operator fun invoke(p1: Unit) {
        list.bikeClicksSubject.onNext(entry.bikeReservation.deepLink)
    }
}
