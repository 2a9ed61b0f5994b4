/*
 * Writes the given string into the user ID text view of the settings profile.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsActivity

internal class UserIdBinder(private val activity: SettingsActivity) : Function1<String, Unit> {
    override fun invoke(it: String) = activity.binding.settingsProfile.userUserId.setText(it)
}
