package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.model.PinLocationDetail
import reactive.irrelevant

internal class PinLocationDetailToSingle : (Any) -> el.q0_2<Any> {

    override fun invoke(
        pinLocationDetail: Any
    ): el.q0_2<Any> {
        // Fails fast when the item is not a pin location detail
        pinLocationDetail as PinLocationDetail
        // The click action is discarded and the pin location detail becomes the emitted value.
        return hm.l_2
            .irrelevant(ConfirmAdditionalFeeClickAction)
            .map<Any> { pinLocationDetail }
    }
}
