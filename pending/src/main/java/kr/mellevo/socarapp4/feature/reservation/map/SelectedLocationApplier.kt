/*
 * Routes a picked pin location to the view model: a zone wins over an address, and anything else
 * deselects.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class SelectedLocationApplier(private val viewModel: ReturnMapViewModel): (Optional<PinLocationDetail>) -> Unit {
    override operator fun invoke(it: Optional<PinLocationDetail>) {
        // getOrFalse makes an empty Optional count as no zone.
        val zoneSelected = it.map { it.zoneData?.zoneDetail != null }.getOrFalse()
        when {
            zoneSelected -> viewModel.applySelectedZone(it)
            // An empty Optional, or one with neither zone detail nor address, falls through to
            // deselect.
            it.map { it.anyAddressResult != null }.getOrFalse() -> viewModel.applySelectedLatLng(it)
            else -> viewModel.applyDeselect()
        }
    }
}
