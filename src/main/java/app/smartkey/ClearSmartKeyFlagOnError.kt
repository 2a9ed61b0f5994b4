/*
 * Error handler that ignores the throwable and pushes false into the service's loading subject.
 */
package app.smartkey

import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService

class ClearSmartKeyFlagOnError(
        private val service: SmartKeyNotificationService
) : Function1<Throwable, Unit> {

    override operator fun invoke(it: Throwable) {
        service.isLoadingSubject.onNext(false)
    }
}
