/*
 * Describes one insurance option row for the reservation detail screen. It holds the display
 * texts, optional links, whether this is the chosen option, and the source option itself. That
 * option has no default, so it must always be supplied.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import android.content.Context
import com.squareup.moshi.JsonClass
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.InsuranceOption
import app.uri.emptyString
import mellevo.Mellevo.R
import app.format.toWon

@JsonClass(generateAdapter = true)
data class InsuranceExpression(
    val description: String = emptyString(),
    val price: String = emptyString(),
    val additionalDescription: String = emptyString(),
    val additionalUrl: String? = null,
    val additionalIconUrl: String? = null,
    val checked: Boolean = false,
    val insuranceOption: InsuranceOption,
) {
    companion object {
        fun create(
            context: Context,
            insuranceOption: InsuranceOption,
            selectedInsuranceOption: Optional<InsuranceOption>,
        ): InsuranceExpression {
            // Only the first detail entry is used; with no details, the additional description is
            // empty and both URLs are null.
            val optionDetail = insuranceOption.insuranceOptionDetails.firstOrNull()
            return InsuranceExpression(
                description = insuranceOption.description,
                price = context.getString(R.string._won, insuranceOption.fee.toWon(true)),
                additionalDescription = optionDetail?.description.orEmpty(),
                additionalUrl = optionDetail?.descriptionUrl?.value,
                additionalIconUrl = optionDetail?.imageUrl?.value,
                checked = selectedInsuranceOption
                    .map { it.id == insuranceOption.id }
                    .getOrFalse(),
                insuranceOption = insuranceOption,
            )
        }
    }
}
