/*
 * Predicate that is true when the Optional carries a MapState and false when it is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

class IsMapStateDefined : Function1<Optional<MapState>, Boolean> {

    override operator fun invoke(option: Optional<MapState>): Boolean {
        return option.isDefined
    }
}
