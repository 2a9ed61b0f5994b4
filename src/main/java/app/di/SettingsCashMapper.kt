/*
 * Casts each value to ProfileSignal; any other type throws ClassCastException, so a ProfileSignal
 * filter must come first.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsViewModel

internal object SettingsCashMapper : io.reactivex.functions.Function<Any, SettingsViewModel.ProfileSignal> {
    override fun apply(t: Any) = t as SettingsViewModel.ProfileSignal
}
