/*
 * Casts a stream item to EmptySignal; apply only after FinishSignalFilter, otherwise
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

val FinishSignalMapper = Function { it: Any -> it as BaseViewModel.EmptySignal }
