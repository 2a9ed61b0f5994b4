package app.di.reportcar

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object CarStateCheckLogger : Function1<String, Unit> {
    /**
     * Logs a click on the car state check radio button.
     */
    override fun invoke(p1: String) {
        // p1 is logged as the target, so each radio option is logged separately.
        AnalyticsEvent.Click(
            category = "predriving_car_state_check",
            block = "radio",
            target = p1,
        ).logAnalytics()
    }

}
