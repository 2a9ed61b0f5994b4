/*
 * Passes only BaseViewModel.EmptySignal values; pair it with FinishSignalMapper before casting.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

val FinishSignalFilter = Predicate<Any> { it is BaseViewModel.EmptySignal }
