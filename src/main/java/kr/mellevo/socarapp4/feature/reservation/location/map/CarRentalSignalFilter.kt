/*
 * Passes only EmptyErrorHandler instances, the type CarRentalSignalCast casts to, so filtering
 * first avoids its exception.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.functions.Predicate

object CarRentalSignalFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is LocationMapViewModel.EmptyErrorHandler
    }
}
