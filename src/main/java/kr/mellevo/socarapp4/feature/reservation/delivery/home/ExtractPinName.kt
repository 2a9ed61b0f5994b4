/*
 * Maps a pin location to its anyName string as a reusable function object.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function1
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object ExtractPinName : Function1<PinLocationDetail, String> {

    override fun invoke(it: PinLocationDetail): String {
        return it.anyName
    }

}
