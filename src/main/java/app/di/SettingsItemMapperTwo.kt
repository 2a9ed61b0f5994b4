/*
 * Casts each value to NotSubscribedSignal; any other type throws ClassCastException, so the
 * matching filter must come first.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsViewModel

internal object SettingsItemMapperTwo : io.reactivex.functions.Function<Any, SettingsViewModel.NotSubscribedSignal> {
    override fun apply(t: Any) = t as SettingsViewModel.NotSubscribedSignal
}
