/*
 * Handles a car sharing row click: publishes the closest-flag and id pair to the list, then logs
 * the detail click under MELLEVO.
 */
package kr.mellevo.socarapp4.common.view.widget

class CarSharingClick(
    private val list: BottomSheetReservationList,
    private val entry: BottomSheetReservationList.ItemHolder.CarSharingEntry
) : Function1<Unit, Unit> {
    override operator fun invoke(p1: Unit) {
        list.mellevoClicksSubject.onNext(entry.isClosestMellevo to entry.carSharing.id)
        list.logClickDetailButton(entry.carSharing.id, "MELLEVO")
    }
}
