package kr.mellevo.protocol.server

import annotate.Marker

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CombinedItemType {
  /**
   * Index 0, the placeholder value for an unset type.
   */
  @Marker COMBINED_ITEM_TYPE_UNSPECIFIED,
  KTX,
}
