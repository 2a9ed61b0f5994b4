/*
 * Names the exterior and interior car areas a state can refer to, plus UNKNOWN_SECTION and ETC.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

/**
 * 자동차 부위
 */
@KeepClassMembers
enum class CarStateSection {
  @DefaultEnumValue UNKNOWN_SECTION,
  FRONT,
  LEFT_FRONT,
  RIGHT_FRONT,
  REAR,
  LEFT_REAR,
  RIGHT_REAR,
  INNER,
  DRIVER_SEAT,
  PASSENGER_SEAT,
  REAR_SEAT,
  CENTER_CONSOLE_BOX,
  ETC;
}
