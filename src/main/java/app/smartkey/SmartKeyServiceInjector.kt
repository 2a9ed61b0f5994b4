/*
 * Injection interface that takes a SmartKeyNotificationService instance to inject into.
 */
package app.smartkey

import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService

interface SmartKeyServiceInjector {
    fun inject(smartKeyNotificationService: SmartKeyNotificationService)
}
