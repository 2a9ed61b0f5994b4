/*
 * Passes only values that are ReturnFeeSignal instances, for filtering a stream typed as Any.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

internal object ReturnFeeSignalPredicate : io.reactivex.functions.Predicate<Any> {

    override fun test(it: Any): Boolean = it is LocationMapViewModel.ReturnFeeSignal

}
