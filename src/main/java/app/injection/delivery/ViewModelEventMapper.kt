/*
 * Casts to EmptySignal; other types throw ClassCastException, so filter with ViewModelEventFilter
 * first.
 */
package app.injection.delivery

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ViewModelEventMapper : Function<Any, Any> {
    override fun apply(value: Any): Any {
        return value as BaseViewModel.EmptySignal
    }
}
