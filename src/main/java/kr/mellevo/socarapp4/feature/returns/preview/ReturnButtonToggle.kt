/*
 * Enables or disables the activity's return button to match each incoming boolean, through
 * UiRxHelpers.setButtonEnabled.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import app.cache.cleanup.UiRxHelpers

class ReturnButtonToggle(
    private val activity: ReturnPreviewActivity
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        UiRxHelpers.setButtonEnabled(it, "it", activity.binding.buttonReturn)
    }
}
