/*
 * Asks the settings view model to sign out when invoked with Unit.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsActivity

internal class SignOutAction(private val activity: SettingsActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        activity.viewModel.signOut()
    }
}
