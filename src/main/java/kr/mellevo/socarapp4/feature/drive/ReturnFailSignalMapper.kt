/*
 * Casts items to ReadyToReturnFailSignal; meant to follow ReturnFailSignalFilter, since other
 * types throw.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function

object ReturnFailSignalMapper : Function<Any, SmartKeyViewModel.ReadyToReturnFailSignal> {
    override fun apply(t: Any) = t as SmartKeyViewModel.ReadyToReturnFailSignal
}
