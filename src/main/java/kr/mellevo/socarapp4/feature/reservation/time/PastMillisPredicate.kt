/*
 * Applies isPastMillis to the optional's value, treating an empty optional as zero.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import app.format.isPastMillis
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrZeroLong

object PastMillisPredicate : (Optional<Long>) -> Boolean {
    override fun invoke(it: Optional<Long>) = it.getOrZeroLong().isPastMillis()
}
