/*
 * Rx predicate that keeps only NotSubscribedSignal values from an untyped stream.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsViewModel

internal object SettingsItemFilterTwo : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean = it is SettingsViewModel.NotSubscribedSignal
}
