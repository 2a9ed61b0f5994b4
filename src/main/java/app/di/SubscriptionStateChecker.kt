/*
 * Asks the settings view model to check the subscription state; the Unit argument is ignored.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsActivity

class SubscriptionStateChecker(private val activity: SettingsActivity) : Function1<Unit, Unit> {
    override fun invoke(
        unit: Unit,
    ) {
        activity.viewModel.checkSubscriptionState()
    }
}
