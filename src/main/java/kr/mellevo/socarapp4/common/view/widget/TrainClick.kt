/*
 * Handles a train row click by publishing the train id on ktxClicksSubject, then logging a TRAIN
 * detail click. TrainDeepLinkClick names this class.
 */
package kr.mellevo.socarapp4.common.view.widget

class TrainClick(
    private val list: BottomSheetReservationList,
    private val entry: BottomSheetReservationList.ItemHolder.TrainEntry
) : Function1<Unit, Unit> {
    override operator fun invoke(p1: Unit) {
        list.ktxClicksSubject.onNext(entry.train.id)
        list.logClickDetailButton(entry.train.id, "TRAIN")
    }
}
typealias TrainDeepLinkClick = TrainClick
