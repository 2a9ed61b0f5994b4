/*
 * Passes only TadaDisconnectSignal items, which TadaDisconnectSignalMapper can then cast without
 * throwing.
 */
package kr.mellevo.socarapp4.feature.passport.info

import io.reactivex.functions.Predicate

object TadaDisconnectSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is MyPassportInfoViewModel.TadaDisconnectSignal
    }
}
