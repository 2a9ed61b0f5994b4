package kr.mellevo.protocol

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class ServiceType {
    /**
     * Fallback constant for values the client does not recognise.
     */
    @DefaultEnumValue
    UNKNOWN_ZONE_SERVICE_TYPE,
    MELLEVO,      // 일반(배차/반납 동일장소), "MELLEVO"
    DELIVERY,   // 배차, "DELIVERY"
    RETURN_BY_DELIVERY, // 반납만, "RETURN_BY_DELIVERY"
    ONE_WAY,    // 배차와 반납 모두, "ONE_WAY"
    ZONE_ONE_WAY, // 존 to 존, "ZONE_ONE_WAY"
}
