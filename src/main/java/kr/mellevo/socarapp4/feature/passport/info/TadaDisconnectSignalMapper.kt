/*
 * Casts a stream item to TadaDisconnectSignal and throws ClassCastException for any other type;
 * the cast succeeds only for items TadaDisconnectSignalFilter passes.
 */
package kr.mellevo.socarapp4.feature.passport.info

import io.reactivex.functions.Function

object TadaDisconnectSignalMapper : Function<Any, MyPassportInfoViewModel.TadaDisconnectSignal> {
    override fun apply(it: Any): MyPassportInfoViewModel.TadaDisconnectSignal {
        return it as MyPassportInfoViewModel.TadaDisconnectSignal
    }
}
