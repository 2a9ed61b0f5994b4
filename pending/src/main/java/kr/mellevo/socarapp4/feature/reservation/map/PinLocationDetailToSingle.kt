package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.model.PinLocationDetail
import rx.single.irrelevant

internal class PinLocationDetailToSingle : (Any) -> io.reactivex.SingleSource<Any> {

    override fun invoke(
        pinLocationDetail: Any
    ): io.reactivex.SingleSource<Any> {
        // Fails fast when the item is not a pin location detail
        pinLocationDetail as PinLocationDetail
        // The click action is discarded and the pin location detail becomes the emitted value.
        return io.reactivex.rxkotlin.Singles
            .irrelevant(ConfirmAdditionalFeeClickAction)
            .map<Any> { pinLocationDetail }
    }
}
