/*
 * True only for the one-way night recommend discount return fee type.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

object IsNightRecommendDiscount : (ReturnFeeViewModel.ReturnFeeType) -> Boolean {
    override fun invoke(returnFeeType: ReturnFeeViewModel.ReturnFeeType): Boolean {
        return returnFeeType == ReturnFeeViewModel.ReturnFeeType.ONE_WAY_NIGHT_RECOMMEND_DISCOUNT
    }
}
