/*
 * Returns true only when a pin location is present and its zone is null. An empty Optional is
 * never mapped, so getOrElse turns it into false.
 */
package app.rentdetail

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.PinLocation
import kotlin.Function1

object IsZoneMissingChecker: Function1<Optional<PinLocation>, Boolean> {

    override fun invoke(location: Optional<PinLocation>): Boolean {
        return location.map(ZoneMissingCheck).getOrElse(false)
    }

    object ZoneMissingCheck: Function1<PinLocation, Boolean> {

        override fun invoke(it: PinLocation): Boolean {
            return it.zone == null
        }
    }
}
