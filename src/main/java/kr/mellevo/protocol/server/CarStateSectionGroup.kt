/*
 * Lists the section groups (internal, external and other) plus an UNKNOWN_SECTION_GROUP entry.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

/**
 * 자동차 부위 그룹
 */
@KeepClassMembers
enum class CarStateSectionGroup {
  @DefaultEnumValue UNKNOWN_SECTION_GROUP,
  INTERNAL_GROUP,
  EXTERNAL_GROUP,
  ETC_GROUP;
}
