/*
 * Discards the pin detail it receives and calls moveToPinLocation(true) on the activity's map view
 * model.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal class PinLocationDetailHandler(private val activity: ReturnMapActivity) : (PinLocationDetail) -> Unit {
    override fun invoke(it: PinLocationDetail) {
        activity.mapViewModel.moveToPinLocation(true)
    }
}
