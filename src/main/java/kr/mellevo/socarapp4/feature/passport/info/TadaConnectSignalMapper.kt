/*
 * Casts a stream item to TadaConnectSignal; any other type throws ClassCastException, so a type
 * filter must come first.
 */
package kr.mellevo.socarapp4.feature.passport.info

import io.reactivex.functions.Function

object TadaConnectSignalMapper : Function<Any, MyPassportInfoViewModel.TadaConnectSignal> {
    override fun apply(it: Any): MyPassportInfoViewModel.TadaConnectSignal {
        return it as MyPassportInfoViewModel.TadaConnectSignal
    }
}
