/*
 * Forwards each boolean it receives straight into the service's loading subject;
 * ClearSmartKeyFlagOnError writes false there on errors.
 */
package app.smartkey

import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService

class EmitSmartKeyFlag(
        private val service: SmartKeyNotificationService
) : Function1<Boolean, Unit> {

    override operator fun invoke(it: Boolean) {
        service.isLoadingSubject.onNext(it)
    }
}
