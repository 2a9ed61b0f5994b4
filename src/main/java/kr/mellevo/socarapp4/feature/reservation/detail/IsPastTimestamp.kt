/*
 * Checks through isPastMillis whether a millisecond timestamp lies in the past.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.format.isPastMillis

object IsPastTimestamp : Function1<Long, Boolean> {
    override fun invoke(it: Long) =
        it.isPastMillis()
}
