/*
 * Rx predicate that passes only SettingsViewModel.ProfileSignal values from an untyped stream.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsViewModel

internal object SettingsCashFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean = it is SettingsViewModel.ProfileSignal
}
