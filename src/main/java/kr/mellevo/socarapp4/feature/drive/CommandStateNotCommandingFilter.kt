/*
 * Filter predicate that logs every smart-key command state as a develop analytics event and passes
 * only states other than COMMANDING.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

private fun CommandStateNotCommandingFilter() = filter@ { commandState: SmartKeyViewModel.CommandState ->
    AnalyticsEvent.Develop(msg = "[smartKey] commandState: $commandState").logAnalytics()
    commandState != SmartKeyViewModel.CommandState.COMMANDING
}
