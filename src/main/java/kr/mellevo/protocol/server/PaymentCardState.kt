/*
 * The three values of PaymentCard's state field; UNAPPROVED carries DefaultEnumValue.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
public enum class PaymentCardState {
  @DefaultEnumValue
  UNAPPROVED,
  APPROVED,
  HOLD,
}
