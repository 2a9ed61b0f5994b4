/*
 * Holds fixed map coordinates: two four-corner rectangles for the delivery and bike areas, whose
 * corner values are identical and listed in the same order, plus one named point.
 */
package kr.mellevo.socarapp4.common.map

import kr.mellevo.map.model.Location

object MapLocations {
    // 배달 영역
    val DELIVERY_OUTBOUND: List<Location> =
        listOf(
            Location(122.37, 31.43),
            Location(122.37, 44.35),
            Location(132.0, 44.35),
            Location(132.0, 31.43),
        )

    // 바이크 영역
    val BIKE_MAP_OUTBOUND: List<Location> =
        listOf(
            Location(122.37, 31.43),
            Location(122.37, 44.35),
            Location(132.0, 44.35),
            Location(132.0, 31.43),
        )

    val LAT_LNG_SEOUL_STATION = Location(126.970691, 37.555107)
}
