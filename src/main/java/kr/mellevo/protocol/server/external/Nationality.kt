/*
 * Lists domestic or foreign status, with UNKNOWN_NATIONALITY marked as the default value.
 */
package kr.mellevo.protocol.server.external

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

/**
 * 내외국인 여부
 */
@KeepClassMembers
public enum class Nationality {
  @DefaultEnumValue
  UNKNOWN_NATIONALITY,

  /**
   * 내국인
   */
  NATIVE,

  /**
   * 외국인
   */
  FOREIGNER,
}
