package kr.mellevo.protocol.server

import kr.mellevo.protocol.ServiceType

/** 이용 가능한 차가 하나라도 있거나 딜리버리를 제공하는 Zone일 경우 true. */
val Zone.isAvailable: Boolean
    get() {
        // A zone with no available cars still counts as available when it offers DELIVERY.
        return availableCarCount > 0 || serviceTypes.any { it == ServiceType.DELIVERY }
    }

/** 이 존에서 차를 빌릴 수 있는 지. */
fun Zone.hasMellevo(): Boolean = ServiceType.MELLEVO in serviceTypes

/** 딜리버리 차량을 빌릴 수 있는 지. */
fun Zone.hasDelivery(): Boolean = ServiceType.DELIVERY in serviceTypes
