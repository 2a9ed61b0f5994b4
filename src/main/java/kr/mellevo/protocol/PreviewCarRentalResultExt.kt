/*
 * Reports whether a rental preview offers return by delivery or zone one-way service, by checking
 * membership in availableServiceTypes.
 */
package kr.mellevo.protocol

import kr.mellevo.protocol.server.PreviewCarRentalResult

val PreviewCarRentalResult.isReturnDeliveryAvailable: Boolean
    get() = ServiceType.RETURN_BY_DELIVERY in availableServiceTypes

val PreviewCarRentalResult.isZoneOneWayAvailable: Boolean
    get() = ServiceType.ZONE_ONE_WAY in availableServiceTypes
