/*
 * Logs a given click analytics event, the same action as LogClickAnalytics.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object LogClickEvent : (AnalyticsEvent.Click) -> Unit by { it.logAnalytics() }
