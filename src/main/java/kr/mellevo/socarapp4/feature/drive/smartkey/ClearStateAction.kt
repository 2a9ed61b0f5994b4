/*
 * Ignores the event it receives and marks the service as no longer processing by pushing false.
 */
package kr.mellevo.socarapp4.feature.drive.smartkey

import rx.single.Irrelevant

internal class ClearStateAction(
    private val service: SmartKeyNotificationService,
) : (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) {
        service.isProcessingSubject.onNext(false)
    }
}
