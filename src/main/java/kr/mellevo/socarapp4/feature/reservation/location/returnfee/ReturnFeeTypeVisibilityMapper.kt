/*
 * Maps a return fee type to three visibility flags in the order plain fee, discount and
 * recommendation.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

object ReturnFeeTypeVisibilityMapper : (ReturnFeeViewModel.ReturnFeeType) -> Triple<Boolean, Boolean, Boolean> {
    override operator fun invoke(it: ReturnFeeViewModel.ReturnFeeType): Triple<Boolean, Boolean, Boolean> {
        // NO_DISCOUNT and CHANGE_END_LOCATION show the plain fee row.
        val visibleReturnFee = it == ReturnFeeViewModel.ReturnFeeType.NO_DISCOUNT
            || it == ReturnFeeViewModel.ReturnFeeType.CHANGE_END_LOCATION
        // The night discount and the end-location-change discount both use the discount row.
        val visibleReturnDiscount = it == ReturnFeeViewModel.ReturnFeeType.ONE_WAY_NIGHT_DISCOUNT
            || it == ReturnFeeViewModel.ReturnFeeType.CHANGE_END_LOCATION_DISCOUNT
        val visibleReturnRecommend = it == ReturnFeeViewModel.ReturnFeeType.ONE_WAY_NIGHT_RECOMMEND_DISCOUNT
        // Each listed type sets exactly one flag, and any other type gives all three false.
        return Triple(visibleReturnFee, visibleReturnDiscount, visibleReturnRecommend)
    }
}
