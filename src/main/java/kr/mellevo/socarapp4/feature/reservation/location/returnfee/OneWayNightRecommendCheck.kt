/*
 * Predicate that is true only for the ONE_WAY_NIGHT_RECOMMEND_DISCOUNT return-fee type and false
 * for every other type.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

internal object OneWayNightRecommendCheck : (ReturnFeeViewModel.ReturnFeeType) -> Boolean {

    override fun invoke(it: ReturnFeeViewModel.ReturnFeeType): Boolean {
        return it == ReturnFeeViewModel.ReturnFeeType.ONE_WAY_NIGHT_RECOMMEND_DISCOUNT
    }
}
