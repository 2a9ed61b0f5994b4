/*
 * Ignores its Unit input and wraps the credit's link in an Optional.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.reservation.detail.expression.TotalPriceExpression

class LinkOptionMapper(private val credit: TotalPriceExpression.AdditionalCredit) : (Unit) -> Optional<String> {
    override fun invoke(it: Unit): Optional<String> {
        // A null, empty or whitespace-only link becomes none, so a link of "  " yields an empty
        // Optional.
        return credit.link.let { link ->
            if (!link.isNullOrBlank()) link.asOptional()
            else Optional.none()
        }
    }
}
