/*
 * Keeps only LoadingState items, so ProgressEventMapper's cast after it cannot fail.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ProgressEventFilter : Predicate<Any> {

    override fun test(it: Any): Boolean = it is BaseViewModel.LoadingState

}
