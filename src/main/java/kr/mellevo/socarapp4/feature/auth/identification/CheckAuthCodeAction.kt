/*
 * Ignores its Unit input and asks the activity's view model to check the entered auth code.
 */
package kr.mellevo.socarapp4.feature.auth.identification

class CheckAuthCodeAction(private val activity: IdentificationActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.viewModel.checkAuthCode()
    }
}
