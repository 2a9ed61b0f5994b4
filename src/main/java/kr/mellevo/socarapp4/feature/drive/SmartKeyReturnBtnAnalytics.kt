/*
 * Builds a lambda that logs a click on the return button for the smart_key experiment, with a
 * target taken from the sheet state.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

fun SmartKeyReturnBtnAnalytics(state: BottomSheetSmartKey.State) = {
    AnalyticsEvent.Click(
        type = "experiment",
        label = "return_btn",
        target = when (state) {
            // FULL gives "full" and SMALL gives "short"; any other state leaves the target null.
            BottomSheetSmartKey.State.FULL -> "full"
            BottomSheetSmartKey.State.SMALL -> "short"
            else -> null
        },
        experimentName = "smart_key",
        buttonText = "반납하기"
    ).logAnalytics()
}
