/*
 * Reorders an (interval, zone name, product id) triple into the Tuple4 that discountTooltipLogger
 * reads, converting start and end to strings. An empty interval gives null for both.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

val intervalToTupleMapper: (Triple<Optional<Interval>, Optional<String>, Optional<String>>) -> Tuple4<Optional<String>, String?, String?, Optional<String>> = { (interval, zoneName, productId) ->
    val startAt = interval.getOrNull()?.startAt?.toString()
    val endAt = interval.getOrNull()?.endAt?.toString()
    Tuple4(zoneName, startAt, endAt, productId)
}
