/*
 * Casts a stream item to DisconnectSignal; any other type throws ClassCastException, so it relies
 * on DisconnectSignalFilter running first.
 */
package passport.di

import kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectViewModel
import io.reactivex.functions.Function

object DisconnectSignalMapper : Function<Any, PassportDisconnectViewModel.DisconnectSignal> {

    override fun apply(it: Any): PassportDisconnectViewModel.DisconnectSignal {
        return (it as PassportDisconnectViewModel.DisconnectSignal)
    }
}
