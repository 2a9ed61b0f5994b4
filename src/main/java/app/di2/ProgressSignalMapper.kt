/*
 * Casts an item to LoadingState and throws ClassCastException for other types, so it must follow a
 * predicate such as ProgressSignalFilter.
 */
package app.di2

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ProgressSignalMapper: Function<Any,Any>{
    override fun apply(
        it: Any
    ): Any {
        return it as BaseViewModel.LoadingState
    }

}
