/*
 * Handles a stay row click by publishing the stay id, then logging a STAY detail click.
 * StayDeepLinkClick names this same class.
 */
package kr.mellevo.socarapp4.common.view.widget

class StayClick(
    private val list: BottomSheetReservationList,
    private val entry: BottomSheetReservationList.ItemHolder.StayEntry
) : Function1<Unit, Unit> {
    override operator fun invoke(p1: Unit) {
        list.stayClicksSubject.onNext(entry.stay.id)
        list.logClickDetailButton(entry.stay.id, "STAY")
    }
}
typealias StayDeepLinkClick = StayClick
