/*
 * Packs a validation result and an id set into a triple whose third element is the interval given
 * at construction, wrapping the result in an Optional. ExtractInterval takes a triple of this same
 * shape.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult

internal class ToIntervalResultTriple(private val interval: Interval) :
    (Pair<ValidateCarRentalIntervalResult, Set<String>>)
    -> Triple<Optional<ValidateCarRentalIntervalResult>, Set<String>, Interval> by { (result, set) ->
    Triple(result.asOptional(), set, interval)
}
