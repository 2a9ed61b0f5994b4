/*
 * Sends a default-constructed Purchase event to Kakao through AnalyticsManager on each invocation.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.analytics.AnalyticsManager
import com.kakao.ad.common.json.Purchase

object KakaoPurchaseLogger : Function0<Unit> {
    override fun invoke() {
        AnalyticsManager.logToKakao(Purchase())
    }
}
