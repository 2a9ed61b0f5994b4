package kr.mellevo.protocol.server.rewardtype

import app.annotate.DefaultEnumValue as Marker2
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class RewardType {
  /**
   * First constant; the two real reward kinds follow it.
   */
  @Marker2
  UNKNOWN_REWARD_TYPE,
  COUPON,
  CREDIT,
}
