/*
 * Returns the interval given at construction and ignores the whole triple, including the interval
 * carried as its third element.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult

internal class ExtractInterval(private val interval: Interval) :
    (Triple<Optional<ValidateCarRentalIntervalResult>, Set<String>, Interval>) -> Interval by { interval }
