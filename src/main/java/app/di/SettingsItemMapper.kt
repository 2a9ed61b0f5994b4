/*
 * Casts each value to SubscribedSignal; any other type throws ClassCastException, so the
 * SubscribedSignal filter must come first.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsViewModel

internal object SettingsItemMapper : io.reactivex.functions.Function<Any, SettingsViewModel.SubscribedSignal> {
    override fun apply(t: Any) = t as SettingsViewModel.SubscribedSignal
}
