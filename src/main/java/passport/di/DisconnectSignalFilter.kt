/*
 * Predicate that lets only DisconnectSignal items through a mixed stream, so
 * DisconnectSignalMapper's cast after it cannot fail.
 */
package passport.di

import kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectViewModel
import io.reactivex.functions.Predicate

object DisconnectSignalFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is PassportDisconnectViewModel.DisconnectSignal
    }
}
