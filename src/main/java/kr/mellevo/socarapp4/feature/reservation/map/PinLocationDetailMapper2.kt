/*
 * Turns a pin location detail into a SingleSource that wraps SetLocationSubmitLogger with
 * Singles.irrelevant and then emits the same detail through ConstantValueFunction. The cast at the
 * start throws ClassCastException for any item that is not a PinLocationDetail.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import rx.single.irrelevant

class PinLocationDetailMapper2 : (Any) -> SingleSource<Any> {
    // Ignores the upstream value and emits the captured item.
    class ConstantValueFunction(private val item: Any): (Any) -> Any {
        override fun invoke(it: Any): Any {
            return item
        }
    }
    override fun invoke(item: Any): SingleSource<Any> {
        item as PinLocationDetail

        return Singles.irrelevant(SetLocationSubmitLogger()).map(ConstantValueFunction(item))
    }
}
