/*
 * Logs a Kakao CompleteRegistration event through the analytics manager when invoked.
 */
package kr.mellevo.socarapp4.common.controller

import app.analytics.AnalyticsManager
import com.kakao.ad.common.json.CompleteRegistration

object LogKakaoCompleteRegistration : () -> Unit {
  override fun invoke() {
    AnalyticsManager.logToKakao(CompleteRegistration())
  }
}
