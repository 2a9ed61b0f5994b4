/*
 * Casts each stream item to ChangeCardSuccessSignal; an item of any other type throws
 * ClassCastException, so it must be filtered first.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.ChangeCardSuccessSignal

object InfoStateCastMapper : io.reactivex.functions.Function<Any, ChangeCardSuccessSignal> {
    override fun apply(it: Any): ChangeCardSuccessSignal {
        return it as ChangeCardSuccessSignal
    }
}
