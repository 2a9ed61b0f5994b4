/*
 * Builds the sub payment display expression from a triple of the selected card, an insufficiency
 * flag and the sub payment method. Without a sub payment method it yields an empty optional.
 * Otherwise it calls SubPaymentExpression.create with the app context, and a missing card is
 * passed as null.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kotlin.Function1
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.socarapp4.feature.reservation.detail.expression.SubPaymentExpression

class SubPaymentExpressionMapper(val model: ReservationViewModel) :
    Function1<Triple<Optional<PaymentCard>, Boolean, Optional<PreviewCarRentalResult.SubPaymentMethod>>, Optional<SubPaymentExpression>> {
    override fun invoke(values: Triple<Optional<PaymentCard>, Boolean, Optional<PreviewCarRentalResult.SubPaymentMethod>>): Optional<SubPaymentExpression> {
        val (cardOpt, isInsufficient, subPaymentMethodOpt) = values
        // Only a missing sub payment method prevents creation; an absent card still produces an
        // expression.
        return subPaymentMethodOpt.getOrNull()?.let { subPaymentMethod ->
            SubPaymentExpression.create(
                model.appContext,
                subPaymentMethod,
                cardOpt.getOrNull(),
                isInsufficient,
            )
        }.asOptional()
    }
}
