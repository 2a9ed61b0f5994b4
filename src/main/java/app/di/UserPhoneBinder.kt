/*
 * Writes the given string into the user phone text view of the settings profile.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsActivity

internal class UserPhoneBinder(private val activity: SettingsActivity) : Function1<String, Unit> {
    override fun invoke(it: String) = activity.binding.settingsProfile.userPhone.setText(it)
}
