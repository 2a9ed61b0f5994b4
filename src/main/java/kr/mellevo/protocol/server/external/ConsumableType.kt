/*
 * Declares the fixed set of ConsumableType constants, with UNKNOWN_CONSUMABLE_TYPE placed first
 * and annotated with DefaultEnumValue.
 */
package kr.mellevo.protocol.server.external

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

/**
 * KeepClassMembers keeps these constants through ProGuard shrinking, so their names stay as
 * declared. Ordinals follow declaration order, so inserting a constant shifts the ordinal of every
 * constant after it.
 */
@KeepClassMembers
enum class ConsumableType {
    /**
     * DefaultEnumValue marks this first constant; it is named as the fallback for an unrecognised type.
     */
    @DefaultEnumValue
    UNKNOWN_CONSUMABLE_TYPE,
    CSA_AS,
    PARKING_AT_HOME,
    ACCIDENT_INSPECTION,
    VOLTAGE_MANAGEMENT,
    COMPOUND,
    WHEEL_CAP,
    ACCIDENT_REPAIR,
    IGNITION_PLUG,
    REGULAR_INSPECTION,
    ALIGNMENT,
    TIRE_NORMAL,
    NORMAL_REPAIR,
    BREAK_PAD_REPLACE_REAR,
    BREAK_PAD_REPLACE_FRONT,
    BREAK_OIL,
    CAR_BREAK,
    MISSION_OIL,
    ENGINE_OIL,
    HIPASS,
    BLACK_BOX,
    NAVIGATION,
    KEY_CABLE,
    CSA,
    WASH_INSPECTION,
    NORMAL_INSPECTION,
    BATTERY,
    TIRE_REPLACE_FRONT_LEFT,
    TIRE_REPLACE_FRONT_RIGHT,
    TIRE_REPLACE_REAR_LEFT,
    TIRE_REPLACE_REAR_RIGHT,
    TIRE_REPAIR_FRONT_LEFT,
    TIRE_REPAIR_FRONT_RIGHT,
    TIRE_REPAIR_REAR_LEFT,
    TIRE_REPAIR_REAR_RIGHT,
    REAR_CAMERA,
    TCS,
    WIPER,
    AIR_CONDITIONER_FILTER,
    V_RIBBED_BELT,
    IDLER_BEARING,
    CAR_INFO_STATE,
    RECOVERY_BATTERY,
    SITE,
    CONSIGN,
    ETC
}
