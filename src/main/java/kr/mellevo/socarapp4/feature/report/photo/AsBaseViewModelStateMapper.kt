/*
 * Casts each stream item to BaseViewModel.EmptySignal. Any other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.report.photo

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object AsBaseViewModelStateMapper : Function<Any, Any> {

    override fun apply(it: Any): Any {
        // Items that are not EmptySignal should be filtered out before reaching this cast.
        return it as BaseViewModel.EmptySignal
    }

}
