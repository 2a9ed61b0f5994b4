/*
 * Unwraps an optional Int with getOrZero, as a stateless function usable directly as a mapper.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrZero

object OrZeroMapper : (Optional<Int>) -> Int {
	override fun invoke(it: Optional<Int>): Int {
		return it.getOrZero()
	}
}
