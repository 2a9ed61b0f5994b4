/*
 * RxJava predicate that passes only BikeMapViewModel.CustomerCenterAction values out of a mixed
 * event stream.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Predicate

internal object CustomerCenterActionPredicate : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is BikeMapViewModel.CustomerCenterAction
    }
}
