/*
 * Each time it is invoked, sends a new Purchase event to Kakao through AnalyticsManager.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.analytics.AnalyticsManager
import com.kakao.ad.common.json.Purchase

object PurchaseLogAction : () -> Unit {

    override fun invoke() {
        AnalyticsManager.logToKakao(Purchase())
    }
}
