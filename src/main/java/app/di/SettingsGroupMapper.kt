/*
 * Casts each value to PaymentCardRequiredSignal; any other type throws ClassCastException, so the
 * matching filter must come first.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsViewModel

internal object SettingsGroupMapper : io.reactivex.functions.Function<Any, SettingsViewModel.PaymentCardRequiredSignal> {
    override fun apply(t: Any) = t as SettingsViewModel.PaymentCardRequiredSignal
}
