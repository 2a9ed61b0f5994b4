/*
 * Lets through only BaseViewModel.LoadingState instances and rejects every other item.
 */
package app.telrevik

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

private object ErrorEventFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is BaseViewModel.LoadingState
    }
}
