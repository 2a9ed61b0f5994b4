package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function as o_2

/**
 * Casts to EmptySignal; use only after FinishSignalFilter.
 */
val FinishSignalMapper = o_2 { it: Any -> it as BaseViewModel.EmptySignal }
