/*
 * Each call builds an analytics View event targeting vroom_home, with the given string as
 * additional params, and calls logAnalytics on it.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.jvm.internal.Lambda
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object VroomHomeViewLogger : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(additionalParams: String) {
        AnalyticsEvent.View(targetView = "vroom_home", additionalParams = additionalParams).logAnalytics()
    }
}
