/*
 * Turns an AddressType into display text, using the string resources of the preview activity.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.toTypeText

class AddressTypeTextMapper(
    private val activity: ReturnPreviewActivity
) : (AddressType) -> String {

    override fun invoke(it: AddressType): String {
        return it.toTypeText(activity.resources)
    }
}
