/*
 * Logs a cancel click, then ends the screen with a keep-passport result whose kind depends on
 * whether the subscription is a trial.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class MaintainPassportHandler(
    val activity: PassportSuspendDefenceActivity
) : (Boolean) -> Unit {
    override fun invoke(isTrial: Boolean) {
        AnalyticsEvent.Click(
            component_name = "cancel",
            page_name = "passport_termination_detail"
        ).logAnalytics()
        // True selects MAINTAIN_PASSPORT_TRIAL and false selects MAINTAIN_PASSPORT, and in both
        // cases the result is set before finishing.
        if (isTrial) {
            activity.activity.setResult(PassportSuspendDefenceActivity.ResultType.MAINTAIN_PASSPORT_TRIAL)
        } else {
            activity.activity.setResult(PassportSuspendDefenceActivity.ResultType.MAINTAIN_PASSPORT)
        }
        activity.activity.finishWithTransition().asScene()
    }
}
