/*
 * Logs a given view analytics event, usable wherever a (View) -> Unit function is expected.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object LogViewEvent : (AnalyticsEvent.View) -> Unit by { it.logAnalytics() }
