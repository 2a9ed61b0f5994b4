/*
 * Lets only LoadingState items through; goes before BaseViewModelEventCast.
 */
package di.image.fullscreen

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object BaseViewModelEventFilter: Predicate<Any> {
    override
    fun test(t: Any): Boolean = (
        t is BaseViewModel.LoadingState
    )
}
