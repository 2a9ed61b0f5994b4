package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.SingleSource as q0_2
import io.reactivex.rxkotlin.Singles as l_2
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import rx.single.irrelevant

/**
 * Maps a pin detail to a stream that runs SetLocationSubmitLogger and then emits the same detail.
 */
class PinLocationDetailMapper2 : (Any) -> q0_2<Any> {
    // Ignores the upstream value and emits the captured item.
    class ConstantValueFunction(private val item: Any): (Any) -> Any {
        override fun invoke(it: Any): Any {
            return item
        }
    }
    override fun invoke(item: Any): q0_2<Any> {
        // Fails fast with ClassCastException if the item is not a PinLocationDetail.
        item as PinLocationDetail

        return l_2.irrelevant(SetLocationSubmitLogger()).map(ConstantValueFunction(item))
    }
}
