/*
 * Casts any item to UnknownRidingStartError for an RxJava map, throwing ClassCastException for
 * items of any other type.
 */
package app.bike.map

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

object CastToUnknownRidingStartError : Function<Any, BikeMapViewModel.UnknownRidingStartError> {

    override fun apply(it: Any): BikeMapViewModel.UnknownRidingStartError {
        return it as BikeMapViewModel.UnknownRidingStartError
    }
}
