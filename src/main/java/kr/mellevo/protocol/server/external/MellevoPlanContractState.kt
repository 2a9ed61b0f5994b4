package kr.mellevo.protocol.server.external

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

/**
 * 플랜 계약 상태
 * ACTIVE: 활성 계약
 * INACTIVE: 비활성 계약
 */
@KeepClassMembers
enum class MellevoPlanContractState {
  /**
   * Placeholder for state values this enum does not list.
   */
  @DefaultEnumValue
  UNKNOWN_MELLEVO_PLAN_CONTRACT_STATE,
  ACTIVE,
  INACTIVE,
}
