/*
 * Unwraps an Optional through getOrThrow, for use as a mapping function.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

object OptionValueUnwrapper : Function1<Optional<Any?>, Any?> {
	override fun invoke(it: Optional<Any?>): Any?  {
		return it.getOrThrow()
	}
}
