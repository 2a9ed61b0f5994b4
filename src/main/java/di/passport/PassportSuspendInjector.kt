/*
 * Injector returned by PassportSuspendComponent.plus that fills in the suspend activity's
 * dependencies.
 */
package di.passport

import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity

interface PassportSuspendInjector {
    fun inject(passportSuspendActivity: PassportSuspendActivity)
}
