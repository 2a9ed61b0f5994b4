/*
 * Applies a nullable Boolean to the memo screen's register button enabled state, treating null as
 * disabled.
 */
package kr.mellevo.socarapp4.feature.returns.location

import app.cache.cleanup.UiRxHelpers

class ButtonEnabledBinder(private val activity: ReturnLocationMemoActivity) : kotlin.Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        UiRxHelpers.applyEnabled(it ?: false, "it", activity.binding.buttonRegister)
    }
}
