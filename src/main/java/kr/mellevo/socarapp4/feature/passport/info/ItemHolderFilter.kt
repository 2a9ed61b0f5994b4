/*
 * Passes only RefundSuccessSignal instances, so a later cast to that type cannot fail.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.RefundSuccessSignal

object ItemHolderFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean = it is RefundSuccessSignal
}
