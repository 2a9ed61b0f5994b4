package kr.mellevo.socarapp4.feature.auth.identification

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only ProgressState events so the paired mapper's cast cannot fail.
 */
internal object ProgressEventFilter : q_2<Any> {

    override fun test(it: Any): Boolean = it is BaseViewModel.LoadingState
}
