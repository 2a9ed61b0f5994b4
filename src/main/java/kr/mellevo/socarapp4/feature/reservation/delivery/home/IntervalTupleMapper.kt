/*
 * Chooses the starting interval and its source type for a delivery time sync from the five values
 * read in syncAvailableInterval.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.lib.common.Tuple5
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryTimeViewModel.IntervalType

internal object IntervalTupleMapper : (
    Tuple5<Optional<Interval>, Optional<Interval>, Optional<Interval>, Optional<Interval>, Optional<Interval>>
) -> Triple<Interval?, IntervalType, Optional<Interval>> {

    override fun invoke(
        it: Tuple5<Optional<Interval>, Optional<Interval>, Optional<Interval>, Optional<Interval>, Optional<Interval>>
    ): Triple<Interval?, IntervalType, Optional<Interval>> {
        // Order matches the zip in syncAvailableInterval: start args, scheme args, last seen
        // preserved, stored preserved, current selection.
        val (
            startArgsInterval,
            schemeArgsInterval,
            lastPreserved,
            preserved,
            previous
        ) = it

        // The current selection is kept only without args and while the stored preserved interval is unchanged
        val initialInterval = when {
            startArgsInterval.isEmpty() && schemeArgsInterval.isEmpty() && lastPreserved == preserved -> previous.getOrNull()
            else -> null
        }

        // Scheme args outrank start args, which outrank the stored preserved interval; when none
        // is set, e.g. after the args were cleared and nothing is stored, the type is DEFAULT.
        val intervalType = when {
            schemeArgsInterval.isDefined() -> IntervalType.SCHEME_ARGS
            startArgsInterval.isDefined() -> IntervalType.START_ARGS
            preserved.isDefined() -> IntervalType.PRESERVED
            else -> IntervalType.DEFAULT
        }

        return Triple(initialInterval, intervalType, preserved)
    }
}
