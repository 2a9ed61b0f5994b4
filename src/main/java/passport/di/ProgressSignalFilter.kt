/*
 * Passes only LoadingState items, so ProgressSignalMapper's cast after it succeeds.
 */
package passport.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ProgressSignalFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is BaseViewModel.LoadingState
    }
}
