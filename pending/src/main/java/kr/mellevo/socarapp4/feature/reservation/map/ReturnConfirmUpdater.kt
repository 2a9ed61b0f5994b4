/*
 * Feeds a pin and range pair into the activity's returnConfirm view, passing an empty pin as null
 * and an empty range as 0.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class ReturnConfirmUpdater(private val activity: ReturnMapActivity) : (Pair<Optional<PinLocationDetail>, Optional<Int>>) -> Unit {
    override fun invoke(p1: Pair<Optional<PinLocationDetail>, Optional<Int>>) = p1.let { (option, optionalRange) ->
        activity.binding.returnConfirm.setData(option.getOrNull(), optionalRange.getOrElse(0))
    }
}
