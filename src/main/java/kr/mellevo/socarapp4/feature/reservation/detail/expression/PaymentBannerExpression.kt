/*
 * Holds the display fields of a payment banner, all nullable strings, and builds them from a
 * server BannerAd. It pulls header, body and footer texts from the ad by BannerText type, and
 * takes the id, image and link straight from the ad. Moshi serializes it through the
 * annotation-generated adapter.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerText
import kr.mellevo.protocol.server.getBannerText

@JsonClass(generateAdapter = true)
data class PaymentBannerExpression(
    val bannerId: String? = null,
    val bannerTitle: String? = null,
    val bannerImage: String? = null,
    val bannerDescription: String? = null,
    val bannerActionText: String? = null,
    val bannerLink: String? = null
) {
    companion object {
        /**
         * If ad or its texts are null, the safe call gives null, and orEmpty then turns it into
         * "". So title, description and action text come out as "" while id, image and link stay
         * null.
         */
        fun create(ad: BannerAd?): PaymentBannerExpression {
            val texts = ad?.texts
            return PaymentBannerExpression(
                bannerId = ad?.id,
                bannerTitle = texts?.getBannerText(BannerText.Type.HEADER).orEmpty(),
                bannerImage = ad?.imageUrl,
                bannerDescription = texts?.getBannerText(BannerText.Type.TEXT).orEmpty(),
                bannerActionText = texts?.getBannerText(BannerText.Type.FOOTER).orEmpty(),
                bannerLink = ad?.link
            )
        }
    }
}
