/*
 * Filters a stream of optional camera locations, passing only defined ones and dropping empty
 * ones.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import io.reactivex.functions.Predicate
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

/**
 * Passes only a defined camera location.
 */
class CameraPredicate : Predicate<Optional<Location>> {
    override fun test(location: Optional<Location>) = location.isDefined
}
