/*
 * Reports whether the Optional holds a Boolean at all, whether that value is true or false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

class IsBooleanDefined : Function1<Optional<Boolean>, Boolean> {

    override operator fun invoke(option: Optional<Boolean>): Boolean {
        return option.isDefined
    }
}
