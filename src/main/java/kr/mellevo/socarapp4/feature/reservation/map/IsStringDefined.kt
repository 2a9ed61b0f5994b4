/*
 * True whenever the Optional holds any string, without looking at its content.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

class IsStringDefined : Function1<Optional<String>, Boolean> {

    override operator fun invoke(option: Optional<String>): Boolean {
        return option.isDefined
    }
}
