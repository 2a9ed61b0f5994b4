/*
 * Asks the settings view model to check whether payment registration is required; the argument is
 * ignored.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsActivity

class RegisterPaymentChecker(private val activity: SettingsActivity) : Function1<Unit, Unit> {
    override fun invoke(
        unit: Unit,
    ) {
        activity.viewModel.checkRegisterPaymentRequired()
    }

}
