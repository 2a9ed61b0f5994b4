/*
 * Combines four values into a ConfirmChangeLocationSignal that carries the interval given at
 * construction, serving as an RxJava Function4 combining function.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class LocationConfirmCombiner<T1, T2, T3, T4, R>(
	private val interval: Interval
) : io.reactivex.functions.Function4<T1, T2, T3, T4, R> {

	override fun apply(
		startLocation: T1,
		endLocation: T2,
		additionalCost: T3,
		isStartLocationConfigured: T4
	): R {
		// The unchecked casts require T1 and T2 to be PinLocationDetail, T3 to be Int and T4 to be
		// Boolean; any other type throws ClassCastException here.
		return (DeliveryLocationHomeViewModel.ConfirmChangeLocationSignal(
			startLocation = startLocation as PinLocationDetail,
			endLocation = endLocation as PinLocationDetail,
			interval = interval,
			additionalCost = additionalCost as Int,
			isStartLocationConfigured = isStartLocationConfigured as Boolean,
		)) as R
	}
}
