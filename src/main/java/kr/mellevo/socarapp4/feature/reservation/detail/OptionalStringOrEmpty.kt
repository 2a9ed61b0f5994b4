/*
 * Unwraps an optional string with the getOrEmpty extension, giving later steps a plain String.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

internal object OptionalStringOrEmpty : Function1<Optional<String>, String> {
    override fun invoke(option: Optional<String>): String = option.getOrEmpty()
}
