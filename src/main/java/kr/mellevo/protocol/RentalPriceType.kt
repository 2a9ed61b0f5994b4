package kr.mellevo.protocol

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class RentalPriceType {
    /**
     * Default for a missing "type"; listed first so it also has ordinal 0.
     */
    @DefaultEnumValue
    UNKNOWN_PRICE_TYPE,
    RENTAL_FEE, // 이용권
    DELIVERY_FEE, // 배차지역 선택시(다른 장소로 이동)
    RETURN_FEE, // 반납지역 선택시(다른 장소로 이동)
    INSURANCE_FEE, // 보험 선택시
    HIPASS, // 하이패스
    DRIVING_FEE, // 주행 비용
}
