package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only EmptySignal, the signal that closes this screen.
 */
val FinishSignalFilter = q_2<Any> { it is BaseViewModel.EmptySignal }
