/*
 * Yields true only for the ONE_WAY_DISABLE guide state and false for every other state.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

object OneWayDisableMapper : (DeliveryLocationHomeViewModel.GuideState) -> Boolean {
	override fun invoke(it: DeliveryLocationHomeViewModel.GuideState): Boolean {
		return it == DeliveryLocationHomeViewModel.GuideState.ONE_WAY_DISABLE
	}
}
