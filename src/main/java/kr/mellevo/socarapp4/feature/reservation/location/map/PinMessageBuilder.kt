/*
 * Turns one combined snapshot of map state into the center pin message: whether to show it and its
 * text. It reads the pin condition from the markers and asks the view model for the current
 * service type, using the page type and rental option. It then asks the view model for the pin
 * text, given the loading flag and the selected parking lot index.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.lib.common.Tuple6
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.MarkersToShow
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.PageType
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.PinMessageToShow
import app.geo.MapChangeReason

class PinMessageBuilder (
    private val viewModel: LocationMapViewModel,
) : Function1<Tuple6<Optional<MapChangeReason>, MarkersToShow, Boolean, PageType, Optional<Int>, CarRentalOption>, PinMessageToShow> {

    override fun invoke(
        tuple: Tuple6<
            Optional<MapChangeReason>,
            MarkersToShow,
            Boolean,
            PageType,
            Optional<Int>,
            CarRentalOption,
        >,
    ): PinMessageToShow {
        val (
            mapChangeReasonOptional,
            markers,
            needShowLoading,
            pageType,
            selectedParkingLotIndex,
            carRentalOption,
        ) = tuple

        val pinCondition = markers.pinCondition

        // True while a deliverable location has delivery on, or while the pin is hidden. For
        // example, a deliverable location with delivery off that is not hidden gives false.
        val notFoundDialogUnprepared = (pinCondition.isDeliverableLocation && pinCondition.isDeliveryServiceOn) ||
            pinCondition.isHidden

        // Shown only when no map change reason is present and the condition above is false.
        val showMessage: Boolean = mapChangeReasonOptional.isEmpty &&
            !notFoundDialogUnprepared

        val showProgress: Boolean = needShowLoading

        val serviceType = with(viewModel) {
            pageType.getCurrentServiceType(carRentalOption = carRentalOption)
        }

        val info: String? = with(viewModel) {
            getCenterPinMessage(
                serviceType = serviceType,
                showProgress = showProgress,
                parkingLotIndex = selectedParkingLotIndex.orNull,
                context = appContext,
            )
        }

        return PinMessageToShow(
            showMessage,
            info,
        )
    }
}
