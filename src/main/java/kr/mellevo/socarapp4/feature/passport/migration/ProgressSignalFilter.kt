/*
 * Passes only BaseViewModel.LoadingState items, ahead of ProgressSignalMapper.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

val ProgressSignalFilter = Predicate<Any> { it is BaseViewModel.LoadingState }
