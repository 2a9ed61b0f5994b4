/*
 * Lists the subtypes an EventHandle can carry; UNKNOWN_TYPE is EventHandle's default subtype.
 */
package kr.mellevo.protocol.server.external

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class EventHandleSubType {
  @DefaultEnumValue UNKNOWN_TYPE,
  MOVE,
  PLAN_EXPORT_H,
  PLAN_IMPORT_H,
  SELLCAR_EXPORT,
  SELLCAR_IMPORT,
  EV_CHARGE_1,
  PLAN_EXPORT_CAR_WASH
}
