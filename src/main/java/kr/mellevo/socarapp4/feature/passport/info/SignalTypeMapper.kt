/*
 * Casts a stream item to CancelTrialSuccessSignal; any other type throws ClassCastException, so
 * items must be screened by a filter like SignalTypeFilter first.
 */
package kr.mellevo.socarapp4.feature.passport.info

import io.reactivex.functions.Function

object SignalTypeMapper : Function<Any, MyPassportInfoViewModel.CancelTrialSuccessSignal> {
    override fun apply(it: Any): MyPassportInfoViewModel.CancelTrialSuccessSignal {
        return it as MyPassportInfoViewModel.CancelTrialSuccessSignal
    }
}
