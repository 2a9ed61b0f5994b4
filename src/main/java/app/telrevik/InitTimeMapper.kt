/*
 * Turns an Interval into a Single that first runs a ValidationStarter for the model and then emits
 * the same interval, dropping whatever the callable returned. The cast at the start throws for any
 * input that is not an Interval.
 */
package app.telrevik

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel
import kr.mellevo.socarapp4.feature.reservation.time.ValidationStarter

private class InitTimeMapper(private val model: DateTimePickerViewModel) : (Any) -> SingleSource<Any> {
    override fun invoke(it: Any): SingleSource<Any> {
        it as Interval
        return Single.fromCallable(ValidationStarter<Any>(model))
            .map(ConstantProvider(it))
    }

    private class ConstantProvider(private val item: Any) : (Any) -> Any {
        override fun invoke(it: Any): Any {
            return item
        }
    }
}
