package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

/**
 * 대여로드맵 정보 종류
 */
@KeepClassMembers
enum class CarRentalTaskType {
    /**
     * Enum names unknown to this client decode to this value rather than failing.
     */
    @DefaultEnumValue
    UNKNOWN_RENTAL_TASK_TYPE,
    /**
     * The remaining constants are matched by their exact names in JSON, so renaming one breaks
     * decoding.
     */
    START_POINT, // Pick-up point step (출차 장소)
    START_AT, // Pick-up date step (출차 시간)
    END_POINT, // Return point step (반납 장소)
    END_AT, // Return date step (반납 시간)
    DELIVERY_READY, // 배송 준비 완료
    DELIVERING, // 배송 시작
    DELIVERY_COMPLETED, // 배송 완료
    CAR_WASH, // 세차
    HOW_TO_FUEL, // 주유 방법
    HOW_TO_CHARGE, // 충전 방법
    CAR_REPORTING, // 이상 보고
    CAR_REPORTING_COMPLETED,
    CAR_REPORTING_UNCOMPLETED,
    CAR_REPORTING_DISABLE,
    CAR_GUIDE,
    RETURN_DELAYED_PENALTY_GUIDE,
    MELLEVO_GUIDE,
    ADDITIONAL_DRIVER,
    CANCEL_GUIDE,
    PREV_CAR_RETURN_MEMO,
    EV_CHARGING_STATION,
    CAR_INTERNAL_REPORTING,
    UPDATE_END_LOCATION,
    UPDATE_END_LOCATION_DISABLED,
    PARKING_LOT_GUIDE,
    GENERAL,
}
