/*
 * Sends the fb_mobile_add_payment_info event through the analytics manager's Facebook logger when
 * invoked.
 */
package kr.mellevo.socarapp4.common.controller

import app.analytics.AnalyticsManager

object LogFacebookAddPaymentInfo : () -> Unit {
  override fun invoke() {
    AnalyticsManager.logToFacebook {
      logEvent("fb_mobile_add_payment_info")
    }
  }
}
