/*
 * Decides from an optional return location task whether a task exists whose requireAddressType
 * flag is false; an empty optional gives false.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask

//returnLocationTaskOption -> returnLocationTaskOption.isDefined() && returnLocationTaskOption.map { it.requireAddressType }.getOrFalse().not()
private object AddressTypeRequiredCheck : (Optional<ReturnLocationTask>) -> Boolean {
    override fun invoke(returnLocationTaskOption: Optional<ReturnLocationTask>): Boolean {
        // The isDefined check short-circuits first; a present task with requireAddressType true
        // maps to true, getOrFalse keeps true, and not() makes the result false.
        return returnLocationTaskOption.isDefined() && returnLocationTaskOption.map { it.requireAddressType }.getOrFalse().not()
    }
}
