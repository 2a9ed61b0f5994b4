/*
 * Combines two discount types and two flags into a return-fee type. The cases are checked in
 * order, so the first match wins.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.functions.Function4
import kr.mellevo.protocol.server.OnewayPriceDiscountType
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeViewModel.ReturnFeeType

private object ReturnFeeTypeCombiner : Function4<OnewayPriceDiscountType, OnewayPriceDiscountType, Boolean, Boolean, ReturnFeeType> {
    override fun apply(
      t1: OnewayPriceDiscountType,
      t2: OnewayPriceDiscountType,
      t3: Boolean,
      t4: Boolean
    ): ReturnFeeType {
        return when {
            // When t3 is true, t1 is CHANGE_END_LOCATION and t4 is false, the result is the
            // discount case. Any other case with t3 true, such as t4 true, falls to plain
            // CHANGE_END_LOCATION.
            t3 && OnewayPriceDiscountType.CHANGE_END_LOCATION == t1 && !t4 -> ReturnFeeType.CHANGE_END_LOCATION_DISCOUNT

            t3 -> ReturnFeeType.CHANGE_END_LOCATION

            // These are reached only when t3 is false. A midnight t1 wins over a midnight t2, and
            // if neither is midnight the result is NO_DISCOUNT.
            OnewayPriceDiscountType.ZONE_ONEWAY_MIDNIGHT == t1 -> ReturnFeeType.ONE_WAY_NIGHT_DISCOUNT

            OnewayPriceDiscountType.ZONE_ONEWAY_MIDNIGHT == t2 -> ReturnFeeType.ONE_WAY_NIGHT_RECOMMEND_DISCOUNT

            else -> ReturnFeeType.NO_DISCOUNT
        }
    }
}
