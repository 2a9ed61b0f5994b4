/*
 * Enumerates combined item kinds, and the first constant carries the DefaultEnumValue annotation.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CombinedItemType {
  @DefaultEnumValue COMBINED_ITEM_TYPE_UNSPECIFIED,
  KTX,
}
