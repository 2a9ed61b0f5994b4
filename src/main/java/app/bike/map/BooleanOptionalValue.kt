/*
 * Unwraps an Optional<Boolean> to a Boolean; ActivityFinisher.booleanOf decides how an empty
 * Optional is treated.
 */
package app.bike.map

import gt.ActivityFinisher
import kr.mellevo.optional.Optional

internal object BooleanOptionalValue : Function1<Optional<Boolean>, Boolean> {
    override fun invoke(it: Optional<Boolean>): Boolean = ActivityFinisher.booleanOf(it, "it", it)
}
