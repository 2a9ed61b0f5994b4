/*
 * Declares a single inject method that takes a RegisterLicenseConfirmActivity, for implementations
 * to supply.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

interface RegisterLicenseConfirmInjector {
    fun inject(activity: RegisterLicenseConfirmActivity)
}
