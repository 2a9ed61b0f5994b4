/*
 * Gives a return location task's address type, or null when the required flag set at construction
 * is false.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.protocol.AddressType
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask

class AddressTypeSelector(private val required: Boolean) : (ReturnLocationTask) -> AddressType? {
    override fun invoke(task: ReturnLocationTask) = if (required) task.addressType else null
}
