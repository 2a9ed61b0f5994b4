/*
 * Handles a Unit click event. It first logs a passport_introduce submit analytics click. It then
 * asks the view model to check the conditions for the one-month free passport trial promotion.
 */
package welrolio

import kr.mellevo.protocol.server.PromotionType
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

/**
 * Logs the request button click and checks the free trial promotion conditions.
 */
internal class PassportIntroduceClickHandler(
    private val activity: WelroLioActivity,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        AnalyticsEvent.Click(
            component_name = "passport_introduce",
            component_state = "submit",
        ).logAnalytics()

        activity.viewModel.checkPromotionConditions(
            PromotionType.PASSPORT_FREE_TRIAL_FOR_1_MONTH,
        )
    }
}
