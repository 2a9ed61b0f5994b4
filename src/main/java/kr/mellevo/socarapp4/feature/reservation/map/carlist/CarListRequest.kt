/*
 * Groups the zone id, pin location, time interval and selected filter ids for a car list request;
 * being a data class, it compares by value.
 */
package kr.mellevo.socarapp4.feature.reservation.map.carlist

import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.common.model.PinLocationDetail

data class CarListRequest(
    val zoneId: String,
    val pinLocationDetail: PinLocationDetail,
    val interval: Interval,
    val filterIds: List<String>,
)
