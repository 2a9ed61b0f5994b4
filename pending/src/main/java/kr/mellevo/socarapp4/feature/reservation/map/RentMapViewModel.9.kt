package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.GetCarClassSectionsResult
import kr.mellevo.protocol.server.GetZoneDetailResult
import kr.mellevo.protocol.server.WebDialog
import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.model.ReservationOptions
import com.squareup.moshi.JsonClass

class RentMapViewModel : BaseViewModel() {

    /**
     * Moshi-generated adapter; the five nullable fields default to null and may be omitted from
     * JSON, but markerAvailable, interval and timeByUser have no defaults and must be present.
     */
    @JsonClass(generateAdapter = true)
    data class SelectedLocationData(
        val webDialog: WebDialog? = null,
        val zone: Zone? = null,
        val zoneResult: GetZoneDetailResult? = null,
        val currentRentalOptions: List<CarRentalOption>? = null,
        val carClassesResult: GetCarClassSectionsResult? = null,
        val markerAvailable: Boolean,
        val interval: Interval,
        val timeByUser: Boolean
    )

    /**
     * Emitted as a BaseViewModel.Signal; both fields are required.
     */
    data class ShowReservationSignal(
        val options: ReservationOptions,
        val combinedReservationType: CombinedReservationType
    ) : BaseViewModel.Signal

    /**
     * Carries the same five fields as UnregisterInformationSignal, so a caught failure can be
     * turned into that signal field for field.
     */
    data class UnregisterInformationException(
        val title: String?,
        val description: String?,
        val buttonText: CharSequence?,
        val iconRes: Int?,
        val errorCode: String?
    ) : IllegalStateException()

    data class UnregisterInformationSignal(
        val title: String?,
        val description: String?,
        val buttonText: CharSequence?,
        val iconRes: Int?,
        val errorCode: String?
    ) : BaseViewModel.Signal

    /**
     * Every field is required, since none has a default.
     */
    @JsonClass(generateAdapter = true)
    data class WebDialogToShow(
        val webDialog: WebDialog,
        val interval: Interval,
        val userSelected: Boolean
    )
}
