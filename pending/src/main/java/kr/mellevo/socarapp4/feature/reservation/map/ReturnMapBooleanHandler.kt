/*
 * Wraps ReturnMapActivityTask for the activity through Singles.irrelevant and maps whatever it
 * emits back to the incoming Boolean, so downstream sees the original value.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import rx.single.irrelevant

class ReturnMapBooleanHandler(private val activity: ReturnMapActivity) : Function1<Boolean, SingleSource<Boolean>> {
    override fun invoke(item: Boolean): SingleSource<Boolean> {
        return Singles.irrelevant(ReturnMapActivityTask(activity))
            .map { item }
    }
}
