/*
 * Keeps only LoadingState items from a mixed stream, so ProgressStateMapper's cast after it cannot
 * fail.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

internal object ProgressStateFilter : Predicate<Any> {

    override fun test(t: Any): Boolean = t is BaseViewModel.LoadingState
}
