/*
 * Casts a stream item to ReadyToReturnSignal; any other type throws ClassCastException, so filter
 * the stream by type first.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function

object ReadyToReturnSignalMapper : Function<Any, SmartKeyViewModel.ReadyToReturnSignal> {

    override fun apply(t: Any): SmartKeyViewModel.ReadyToReturnSignal {
        return t as SmartKeyViewModel.ReadyToReturnSignal
    }

}
