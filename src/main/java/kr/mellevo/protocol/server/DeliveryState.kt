/*
 * Lists the delivery states, with UNKNOWN_DELIVERY_STATE annotated as the default enum value.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@Suppress("EnumEntryName")
@KeepClassMembers
enum class DeliveryState {
  @DefaultEnumValue UNKNOWN_DELIVERY_STATE,
  READY,
  DELIVERING,
  DELIVERY_COMPLETED,
  CANCEL,
  IMPORT_DELIVERY_REQUEST,
  IMPORT_DELIVERING,
  IMPORT_DELIVERY_COMPLETED,
}
