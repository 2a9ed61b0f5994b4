/*
 * Shows a pin location detail in the activity's return info view, and passes null when the
 * Optional is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class ReturnInfoBinder(private val activity: ReturnMapActivity) : (Optional<PinLocationDetail>) -> Unit {

    override fun invoke(optional: Optional<PinLocationDetail>) {
        activity.binding.returnInfo.setData(optional.getOrNull())
    }
}
