/*
 * Reports whether an optional pin location holds a value: true when defined, false when empty.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.PinLocation

//pinLocationOption -> pinLocationOption.isDefined()
private object PinLocationPresent : (Optional<PinLocation>) -> Boolean {
    override fun invoke(pinLocationOption: Optional<PinLocation>): Boolean {
        return pinLocationOption.isDefined()
    }
}
