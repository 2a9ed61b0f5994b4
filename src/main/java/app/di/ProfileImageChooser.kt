/*
 * Shows the settings activity's profile image chooser alert when invoked with Unit.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsActivity

internal class ProfileImageChooser(private val activity: SettingsActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) = activity.profileImageChooserAlert()
}
