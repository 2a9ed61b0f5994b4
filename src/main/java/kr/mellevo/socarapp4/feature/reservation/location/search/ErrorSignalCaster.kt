/*
 * Casts a value to BaseViewModel.EmptySignal and throws ClassCastException for anything else, so
 * it succeeds only on values that pass ErrorSignalFilter.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ErrorSignalCaster : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return t as BaseViewModel.EmptySignal
    }

}
