/*
 * Returns true when the optional location holds a value, calling getOrThrow on it first; an empty
 * optional gives false without reading it.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.AddressedLocation

class AddressedLocationDefinedCheck : (Optional<AddressedLocation>) -> Boolean {
    override fun invoke(option: Optional<AddressedLocation>): Boolean {
        return if (option.isDefined) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
