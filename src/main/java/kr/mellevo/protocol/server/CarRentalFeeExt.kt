/*
 * A fee counts as discounted only when lowestPrice is strictly below originPrice, so equal prices
 * are not a discount.
 */
package kr.mellevo.protocol.server

fun CarRentalFee.isDiscountedFee(): Boolean = lowestPrice < originPrice
