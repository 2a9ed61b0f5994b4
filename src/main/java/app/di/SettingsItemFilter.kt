package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsViewModel

/**
 * Passes only SubscribedSignal values, so the later cast cannot fail.
 */
internal object SettingsItemFilter : ll.q_2<Any> {
    override fun test(it: Any): Boolean = it is SettingsViewModel.SubscribedSignal
}
