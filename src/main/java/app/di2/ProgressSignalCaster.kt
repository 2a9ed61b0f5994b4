/*
 * Casts a stream item to LoadingState; any other type throws ClassCastException, so a type
 * predicate must run first.
 */
package app.di2

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ProgressSignalCaster: Function<Any,Any>{
    override fun apply(
        it: Any
    ): Any {
        return it as BaseViewModel.LoadingState
    }

}
