/*
 * Lists the close outcomes, marking UNKNOWN_RESULT_CODE with DefaultEnumValue.
 */
package kr.mellevo.protocol.mobile.deeplink

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CloseResultCode {
  @DefaultEnumValue UNKNOWN_RESULT_CODE,
  RESULT_OK,
  RESULT_CANCEL;
}
