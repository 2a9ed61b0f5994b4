/*
 * Tells whether a list of service types permits one-way use, through isAbleOneWay.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.isAbleOneWay

internal val OneWayAvailabilityChecker: (List<ServiceType>) -> Boolean = {
  it.isAbleOneWay()
}
