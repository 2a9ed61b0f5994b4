/*
 * Switches the history screen to bundle history by pushing BUNDLE onto its history-type subject.
 */
package kr.mellevo.socarapp4.feature.history

import kotlin.jvm.internal.Lambda

class SelectBundleTypeAction(
    val historyActivity: HistoryActivity
) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(p1: Unit) = historyActivity.historyTypeSubject.onNext(HistoryType.BUNDLE)
}
