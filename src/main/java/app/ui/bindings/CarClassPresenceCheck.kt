package app.ui.bindings

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarClass

class CarClassPresenceCheck : (Optional<CarClass>) -> Boolean {
    override fun invoke(flag: Optional<CarClass>): Boolean {
        // A defined value is read once before reporting presence.
        return if (flag.isDefined()) {
            // The value is discarded; only definedness decides the result, so empty gives false.
            flag.getOrThrow()
            true
        } else {
            false
        }
    }
}
