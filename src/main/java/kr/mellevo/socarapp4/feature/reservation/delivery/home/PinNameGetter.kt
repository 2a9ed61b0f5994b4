package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.socarapp4.common.model.PinLocationDetail

/**
 * Reads the pin's display name.
 */
class PinNameGetter : (PinLocationDetail) -> String {
    override fun invoke(it: PinLocationDetail): String {
        return it.anyName
    }
}
