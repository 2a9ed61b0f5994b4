package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only LoadingState signals so ProgressSignalMapper's cast cannot fail.
 */
val ProgressSignalFilter = q_2<Any> { it is BaseViewModel.LoadingState }
