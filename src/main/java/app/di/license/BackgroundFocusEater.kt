/*
 * Callback that, on each Unit it receives, asks the binding's focusEater to eatFocus with the
 * background view; the value is ignored.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class BackgroundFocusEater(
    private val activity: RegisterLicenseConfirmActivity,
) : (kotlin.Unit) -> Unit {

    override fun invoke(u: kotlin.Unit) {
        activity.binding.focusEater.eatFocus(activity.binding.background)
    }
}
