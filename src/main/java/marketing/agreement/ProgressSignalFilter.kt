/*
 * Predicate that keeps only LoadingState items from a stream of mixed values.
 */
package marketing.agreement

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ProgressSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is BaseViewModel.LoadingState
}
