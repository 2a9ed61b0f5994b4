/*
 * Logs a page view for the smart key sheet, with SMALL mapped to smart_key_short and FULL to
 * smart_key_full.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class SmartKeyStateAnalyticsLogger(private val state: BottomSheetSmartKey.State?) : () -> Unit {
    override fun invoke() {
        val pageViewKey = when (state) {
            BottomSheetSmartKey.State.SMALL -> "smart_key_short"
            BottomSheetSmartKey.State.FULL -> "smart_key_full"
            else -> null
        }

        // A null or any other state logs nothing.
        pageViewKey?.let {
            AnalyticsEvent.View(pageViewKey = pageViewKey).logAnalytics()
        }
    }
}
