package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function1
import kr.mellevo.optional.Optional

/**
 * Checks presence, not value: a defined false returns true.
 */
class IsBooleanOptionPresent : Function1<Optional<Boolean>, Boolean> {

    override fun invoke(
        option: Optional<Boolean>
    ): Boolean = if (option.isDefined()) {
        // the element is read but not needed further
        option.getOrThrow()
        true
    } else {
        false
    }

}
