/*
 * Turns each Unit item into a single built from ResetClickTracker through Singles.irrelevant.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import io.reactivex.SingleSource
import rx.single.irrelevant
import io.reactivex.rxkotlin.Singles

class FilterItemMapper : Function1<Unit, SingleSource<Unit>> {

    /**
     * Whatever the source single emits is replaced by the captured item, so callers only ever
     * receive the item they passed in.
     */
    override fun invoke(item: Unit): SingleSource<Unit> =
        Singles.irrelevant(ResetClickTracker)
            .map(ValueCapture(item))

    // Ignores the emitted value and always yields the captured one.
    private class ValueCapture(private val value: Unit) : Function1<Any, Unit> {
        override fun invoke(it: Any) = value
    }
}
