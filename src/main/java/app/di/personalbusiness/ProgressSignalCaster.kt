/*
 * Casts a signal to LoadingState for RxJava map steps. Other types throw ClassCastException.
 */
package app.di.personalbusiness

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ProgressSignalCaster : Function<Any, Any> {
    override fun apply(signal: Any): Any {
        return signal as BaseViewModel.LoadingState
    }
}
