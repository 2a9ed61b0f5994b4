/*
 * Accepts an event only when it is a BikeMapViewModel.ShowFirstRidingDialog and rejects anything
 * else.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

internal object FirstRidingDialogFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean = it is BikeMapViewModel.ShowFirstRidingDialog
}
