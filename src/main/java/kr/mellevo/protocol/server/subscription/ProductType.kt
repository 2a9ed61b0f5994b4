/*
 * Kinds of product an order can have; UNKNOWN_PRODUCT_TYPE is marked as the default.
 */
package kr.mellevo.protocol.server.subscription

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class ProductType {
  @DefaultEnumValue
  UNKNOWN_PRODUCT_TYPE,
  DEPRECATED,
  FOR_SALE
}
