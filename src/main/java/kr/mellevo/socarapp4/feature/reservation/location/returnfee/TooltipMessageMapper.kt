/*
 * Turns an optional recommended-price result into an optional tooltip message, passing null to
 * Optional.of both when the input is empty and when tooltipMessage is null.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.GetOnewayRecommendedPriceResult

internal object TooltipMessageMapper : Function1<Optional<GetOnewayRecommendedPriceResult>, Optional<StringValue>> {
    override fun invoke(it: Optional<GetOnewayRecommendedPriceResult>): Optional<StringValue> {
        return Optional.of(it.getOrNull()?.tooltipMessage)
    }
}
