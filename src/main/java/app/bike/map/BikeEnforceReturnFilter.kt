/*
 * RxJava predicate that passes only BikeEnforceReturn instances, so a following cast to that type
 * succeeds.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

object BikeEnforceReturnFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean = it is BikeMapViewModel.BikeEnforceReturn
}
