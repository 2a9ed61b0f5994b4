/*
 * Handles a stream error by ignoring the throwable and clearing the service's error message with
 * an empty Optional.
 */
package app.smartkey

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService

internal class ErrorNotificationHandler(
    private val service: SmartKeyNotificationService,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        service.errorMessageSubject.onNext(Optional.none())
    }
}
