/*
 * Logs the SignupIdMember analytics event when invoked, and returns nothing.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object LogAnalyticsEvent : () -> Unit {
  override fun invoke() {
    AnalyticsEvent.SignupIdMember.logAnalytics()
  }
}
