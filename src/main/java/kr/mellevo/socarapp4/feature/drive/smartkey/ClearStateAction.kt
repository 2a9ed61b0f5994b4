package kr.mellevo.socarapp4.feature.drive.smartkey

import rx.single.Irrelevant as BackPressEvent

internal class ClearStateAction(
    private val service: SmartKeyNotificationService,
) : (BackPressEvent) -> Unit {
    /**
     * A finished command, with or without a result, clears the processing flag.
     */
    override fun invoke(event: BackPressEvent) {
        service.isProcessingSubject.onNext(false)
    }
}
