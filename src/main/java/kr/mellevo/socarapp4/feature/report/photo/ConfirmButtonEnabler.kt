/*
 * Callback that passes each boolean to UiRxHelpers.setButtonEnabled to turn the screen's confirm
 * button on or off.
 */
package kr.mellevo.socarapp4.feature.report.photo

import app.cache.cleanup.UiRxHelpers

internal class ConfirmButtonEnabler(
    private val activity: ReportCarPhotoActivity
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        UiRxHelpers.setButtonEnabled(it, "it", activity.binding.confirmButton)
    }
}
