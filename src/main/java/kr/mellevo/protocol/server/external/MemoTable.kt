/*
 * Lists the memo kinds, with UNKNOWN_TABLE marked as the default enum value.
 */
package kr.mellevo.protocol.server.external

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

/**
 * 메모
 */
@KeepClassMembers
public enum class MemoTable {
  @DefaultEnumValue
  UNKNOWN_TABLE,

  /**
   * 관리자 메모
   */
  ADMIN_MEMO,

  /**
   * 시스템 메모
   */
  SYSTEM_MEMO,
}
