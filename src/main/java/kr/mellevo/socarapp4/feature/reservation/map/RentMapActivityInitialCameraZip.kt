/*
 * Turns a lifecycle event into a Single of five facts for choosing the initial camera: whether it
 * is already positioned, whether location permission is needed, whether scheme params exist,
 * whether no camera update is pending, and the start location.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.lifecycle.LifecycleEvent
import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.lib.common.Tuple5
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

internal class RentMapActivityInitialCameraZip(
    private val activity: RentMapActivity,
) : ((LifecycleEvent) -> SingleSource<out Tuple5<Boolean, Boolean, Boolean, Boolean, Optional<Location>>>) {

    /**
     * zip emits one Tuple5 in argument order once every source has emitted, and an error in any
     * source fails it.
     */
    override fun invoke(event: LifecycleEvent) = Single.zip(
        activity.rentMapViewModel.cameraInitialPositioned.first(),
        activity.rentMapViewModel.needRequestLocationPermission(),
        activity.hasLocationSchemeParams(),
        activity.rentMapViewModel.cameraToUpdate.first().map { it.isEmpty },
        activity.rentMapViewModel.startArgsLocation.first()
    ) { positioned: Boolean, needPermission: Boolean, hasSchemeParams: Boolean, cameraEmpty, location ->
        Tuple5(positioned, needPermission, hasSchemeParams, cameraEmpty, location)
    }
}
