/*
 * Casts to LoadingState; run after ProgressSignalFilter or the cast throws.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

val ProgressSignalMapper = Function { it: Any -> it as BaseViewModel.LoadingState }
