package passport.di

import kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Lets through only disconnect signals, so DisconnectSignalMapper's cast cannot fail.
 */
object DisconnectSignalFilter : q_2<Any> {

    override fun test(it: Any): Boolean {
        return it is PassportDisconnectViewModel.DisconnectSignal
    }
}
