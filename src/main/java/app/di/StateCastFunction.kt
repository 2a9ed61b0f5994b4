/*
 * RxJava mapper that casts each item to PaymentCardNotRequiredSignal; any other type throws
 * ClassCastException, which ends the stream with an error.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsViewModel

object StateCastFunction : io.reactivex.functions.Function<Any, SettingsViewModel.PaymentCardNotRequiredSignal> {
    override fun apply(t: Any): SettingsViewModel.PaymentCardNotRequiredSignal {
        return t as SettingsViewModel.PaymentCardNotRequiredSignal
    }
}
