/*
 * Logs a view event for the return-complete page, tagged with the membership level name after the
 * return and whether it rose.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal class ReturnCompleteViewLogger(
        private val clubInformation: ReturnCompletionViewModel.ClubInformation,
) : () -> Unit {

    override fun invoke() {
        AnalyticsEvent.View(
                membership = clubInformation.levelNameAfterReturn,
                membershipStatus = if (clubInformation.hasLevelUp) "level_up" else "level_maintenance",
                pageName = "return_complete",
        ).logAnalytics()
    }
}
