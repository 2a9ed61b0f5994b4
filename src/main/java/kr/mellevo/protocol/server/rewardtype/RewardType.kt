/*
 * Names a reward's kind, coupon or credit, led by an unknown default.
 */
package kr.mellevo.protocol.server.rewardtype

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class RewardType {
  @DefaultEnumValue
  UNKNOWN_REWARD_TYPE,
  COUPON,
  CREDIT,
}
