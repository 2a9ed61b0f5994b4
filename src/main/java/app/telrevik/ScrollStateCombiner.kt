/*
 * Rx BiFunction that merges the rent and return pickers' scroll states into one state.
 */
package app.telrevik

import kr.mellevo.socarapp4.common.view.widget.DateTimePickerView
import io.reactivex.functions.BiFunction

/**
 * SCROLL while either picker is scrolling, otherwise IDLE.
 */
class ScrollStateCombiner<T1, T2, R> : BiFunction<T1, T2, R> {

    /**
     * The inputs are cast without checking, so both must be DateTimePickerView.State or apply
     * throws. For example, (IDLE, SCROLL) gives SCROLL, while any pair without SCROLL gives IDLE.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2): R {
        val rentState = t1 as DateTimePickerView.State
        val returnState = t2 as DateTimePickerView.State
        return when (rentState == DateTimePickerView.State.SCROLL || returnState == DateTimePickerView.State.SCROLL) {
            true -> DateTimePickerView.State.SCROLL
            false -> DateTimePickerView.State.IDLE
        } as R
    }
}
