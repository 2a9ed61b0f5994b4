/*
 * Parses an HTML string into styled text and shows it in the recommended-fee item's title view.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import app.uri.spanHtml

class RecommendTitleBinder(private val activity: ReturnFeeActivity) : (String) -> Unit {
    override fun invoke(html: String) {
        activity.binding.itemReturnRecommend.title.text = html.spanHtml()
    }
}
