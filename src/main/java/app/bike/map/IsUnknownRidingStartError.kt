/*
 * RxJava filter predicate that is true only for UnknownRidingStartError instances.
 */
package app.bike.map

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

object IsUnknownRidingStartError : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is BikeMapViewModel.UnknownRidingStartError
    }
}
