/*
 * Predicate that passes only LoadingState items, so a later cast to that type succeeds.
 */
package app.di2

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ProgressSignalCheck: Predicate<Any> {
    override fun test(
        it: Any
    ): Boolean {
        return it is BaseViewModel.LoadingState
    }

}
