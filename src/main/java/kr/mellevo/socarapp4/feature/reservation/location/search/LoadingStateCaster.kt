/*
 * Casts a value to BaseViewModel.LoadingState and throws ClassCastException otherwise, so it
 * succeeds only on values that pass ItemSignalFilter.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object LoadingStateCaster : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return t as BaseViewModel.LoadingState
    }

}
