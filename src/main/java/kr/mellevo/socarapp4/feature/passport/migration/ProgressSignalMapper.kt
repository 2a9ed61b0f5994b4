package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function as o_2

/**
 * Casts to LoadingState; use only after ProgressSignalFilter.
 */
val ProgressSignalMapper = o_2 { it: Any -> it as BaseViewModel.LoadingState }
