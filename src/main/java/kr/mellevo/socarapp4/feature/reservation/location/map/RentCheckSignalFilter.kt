/*
 * RxJava predicate that keeps only values that are RentCheckSignal instances.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.functions.Predicate

object RentCheckSignalFilter : Predicate<Any> {
    override fun test(obj: Any): Boolean {
        return obj is LocationMapViewModel.RentCheckSignal
    }
}
