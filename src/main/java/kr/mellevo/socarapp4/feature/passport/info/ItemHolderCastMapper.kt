/*
 * Casts each stream item to RefundSuccessSignal and throws ClassCastException for any other type,
 * so pair it with ItemHolderFilter upstream.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.RefundSuccessSignal

object ItemHolderCastMapper : io.reactivex.functions.Function<Any, RefundSuccessSignal> {
    override fun apply(it: Any): RefundSuccessSignal {
        return it as RefundSuccessSignal
    }
}
