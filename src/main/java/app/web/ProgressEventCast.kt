/*
 * An RxJava mapper that casts each item to LoadingState; any other type throws ClassCastException.
 */
package app.web

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ProgressEventCast : Function<Any, Any> {
    override fun apply(it: Any): Any = it as BaseViewModel.LoadingState
}
