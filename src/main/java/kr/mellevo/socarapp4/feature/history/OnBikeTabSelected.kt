/*
 * Tab callback that pushes HistoryType.BIKE into the activity's history type subject.
 */
package kr.mellevo.socarapp4.feature.history

internal class OnBikeTabSelected(private val activity: HistoryActivity) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        activity.historyTypeSubject.onNext(HistoryType.BIKE)
    }
}
