/*
 * Publishes a loaded delivery return region to the view model after calling blockUi with false and
 * the held loading spec.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion

internal class DeliveryReturnRegionHandler(private val viewModel: LocationMapViewModel, private val loadingSpec: LoadingSpec) : (DeliveryReturnRegion) -> Unit {

    override fun invoke(it: DeliveryReturnRegion) {
        viewModel.blockUi(false, loadingSpec)
        // Wrapped as a present Optional.
        viewModel.deliveryReturnRegion.onNext(it.asOptional())
    }
}
