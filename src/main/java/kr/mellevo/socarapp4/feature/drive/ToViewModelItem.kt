/*
 * Casts a stream item to BaseViewModel.EmptySignal. Any other type throws, so it must follow a
 * type filter.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ToViewModelItem : Function<Any, BaseViewModel.EmptySignal> {

    override fun apply(it: Any): BaseViewModel.EmptySignal {
        return it as BaseViewModel.EmptySignal
    }
}
