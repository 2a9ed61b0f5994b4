package bike.returnphoto

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

/**
 * Lets through only stream items that are BaseViewModel.LoadingState instances, ahead of
 * CastToBaseSignal.
 */
private object IsBaseSignalPredicate : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is BaseViewModel.LoadingState
    }
}
