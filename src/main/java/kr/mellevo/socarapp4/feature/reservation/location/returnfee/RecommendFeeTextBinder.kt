/*
 * Puts each received string into the recommend item's recommended fee text view.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

internal class RecommendFeeTextBinder(private val activity: ReturnFeeActivity) :
  (String) -> Unit {
  override fun invoke(it: String) {
    activity.binding.itemReturnRecommend.recommendFee.text = it
  }
}
