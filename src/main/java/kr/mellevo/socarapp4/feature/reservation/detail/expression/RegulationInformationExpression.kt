/*
 * Carries the title, description and link of a rental regulation notice, which create copies field
 * by field from CarRentalRegulationInformation.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import app.uri.emptyString
import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.CarRentalRegulationInformation

/**
 * 대여 규정 안내
 *
 * @property title 제목
 * @property description 설명
 * @property url 링크
 */
@JsonClass(generateAdapter = true)
data class RegulationInformationExpression(
    val title: String = emptyString(),
    val description: String = emptyString(),
    val url: String = emptyString(),
) {
    /**
     * A property falls back to emptyString() only when it is built without that argument, as the
     * JSON adapter does for absent keys; create always passes all three.
     */
    companion object {
        fun create(regulationInformation: CarRentalRegulationInformation): RegulationInformationExpression {
            return RegulationInformationExpression(
                title = regulationInformation.title,
                description = regulationInformation.description,
                url = regulationInformation.url,
            )
        }
    }
}
