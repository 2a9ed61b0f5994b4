/*
 * Casts to BaseViewModel.LoadingState. Any other item throws ClassCastException, so filter first.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ToBaseEvent : Function<Any, Any> {

    override fun apply(item: Any): Any {
        return item as BaseViewModel.LoadingState
    }
}
