/*
 * Casts its input to SyncTadaSignal and then, unchecked, to R without changing it; only
 * SyncTadaSignal inputs get past the first cast.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.SyncTadaSignal
import io.reactivex.functions.Function

class NoOpSignalCaster<T : Any, R : Any> : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: T): R {
        return it as SyncTadaSignal as R
    }
}
