package kr.mellevo.protocol.server.subscription

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

/**
 * 정기결제 인증 유형
 */
@KeepClassMembers
public enum class SubscriptionPaymentSiteType {
  /**
   * Marked entry for the unknown site type, distinct from MELLEVO and TADA.
   */
  @DefaultEnumValue
  UNKNOWN_SUBSCRIPTION_PAYMENT_SITE_TYPE,

  MELLEVO,

  TADA,
}
