package app.di2

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Same test as ProgressSignalFilter: passes only LoadingState items.
 */
object ProgressSignalCheck: q_2<Any> {
    override fun test(
        it: Any
    ): Boolean {
        return it is BaseViewModel.LoadingState
    }

}
