/*
 * Enumerates the page kinds that a conceal page request can name.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.conceal

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class PageType {
  /**
   * Listed first, so it is values()[0], the default type in ConcealPageParams.
   */
  @DefaultEnumValue UNKNOWN_PAGE_TYPE,
  ONEWAY_AFTER_RESERVATION_NOTICE_ZONE_ONEWAY,
  ONEWAY_AFTER_RESERVATION_NOTICE_ZONE_ROUND,
  ONEWAY_AFTER_RESERVATION_NOTICE_DELIVERY_ONEWAY,
  ONEWAY_AFTER_RESERVATION_NOTICE_DELIVERY_ROUND,
  ZONE_ONEWAY_NOTICE,
}
