/*
 * Ignores the value it receives and pushes the current time in milliseconds into the riding view's
 * refresh trigger subject.
 */
package app.jaltalix

import app.format.currentMillis
import kr.mellevo.socarapp4.feature.bike.map.riding.BottomSheetJaltaLix

internal class RidingTickEmitter(
    private val riding: BottomSheetJaltaLix,
) : (Long?) -> Unit {
    override fun invoke(p1: Long?) {
        riding.refreshTriggerSubject.onNext(Long.currentMillis())
    }
}
