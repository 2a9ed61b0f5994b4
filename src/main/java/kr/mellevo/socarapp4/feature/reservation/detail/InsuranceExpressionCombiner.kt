package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.socarapp4.feature.reservation.detail.expression.InsuranceExpression
import io.reactivex.functions.Function3

/**
 * A [Function3] that generates insurance option expressions.
 *
 * 1st parameter is an [Optional] handed to every expression.
 * 2nd parameter is [List] of available [InsuranceOption]s
 * 3rd parameter is boolean telling whether expressions are created
 *
 * result is a [List] of [InsuranceExpression]s, empty when the 3rd parameter is false
 */
class InsuranceExpressionCombiner(
    val viewModel: ReservationViewModel
) : Function3<Optional<InsuranceOption>, List<InsuranceOption>, Boolean, List<InsuranceExpression>> {

    @Suppress("UNCHECKED_CAST") // mapping ternary function parameter to expression type
    override fun apply(t1: Optional<InsuranceOption>, t2: List<InsuranceOption>, t3: Boolean): List<InsuranceExpression> {
        // Casts are unchecked: t3 must be a Boolean and t1 an Optional<String> or this throws
        // ClassCastException; the List element type is not checked until each option is read.
        val isAvailable = t3
        val insuranceOptions = t2
        val tripPlanKm = t1
        return (if (isAvailable) {
            // One expression per option, in the same order, each given the same tripPlanKm and the
            // view model's context.
            insuranceOptions.map { InsuranceExpression.create(viewModel.appContext, it, tripPlanKm) }
        } else {
            emptyList()
        })
    }
}
