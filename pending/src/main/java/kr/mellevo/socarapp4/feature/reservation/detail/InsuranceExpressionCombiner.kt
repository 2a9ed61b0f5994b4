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
class InsuranceExpressionCombiner<T1, T2, T3, out R>(
    val viewModel: ReservationViewModel
) : Function3<T1, T2, T3, R> {

    @Suppress("UNCHECKED_CAST") // mapping ternary function parameter to expression type
    override fun apply(t1: T1, t2: T2, t3: T3): R {
        // Casts are unchecked: t3 must be a Boolean and t1 an Optional<String> or this throws
        // ClassCastException; the List element type is not checked until each option is read.
        val isAvailable = t3 as Boolean
        val insuranceOptions = t2 as List<InsuranceOption>
        val tripPlanKm = t1 as Optional<String>
        return (if (isAvailable) {
            // One expression per option, in the same order, each given the same tripPlanKm and the
            // view model's context.
            insuranceOptions.map { InsuranceExpression.create(viewModel.appContext, it, tripPlanKm) }
        } else {
            emptyList()
        }) as R
    }
}
