/*
 * Casts a signal to LoadingState and throws ClassCastException otherwise, so it belongs after
 * BaseSignalFilter.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseSignalCaster : Function<Any, Any> {
    override fun apply(it: Any): Any {
        return it as BaseViewModel.LoadingState
    }
}
