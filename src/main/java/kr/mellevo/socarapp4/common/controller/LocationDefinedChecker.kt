/*
 * Predicate that is true when the optional location holds a value.
 */
package kr.mellevo.socarapp4.common.controller

import android.location.Location
import kr.mellevo.optional.Optional

class LocationDefinedChecker : (Optional<Location>) -> Boolean {

    override fun invoke(option: Optional<Location>): Boolean {
        return option.isDefined
    }
}
