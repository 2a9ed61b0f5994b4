/*
 * Builds the display state for a reservation's pickup and return locations, deciding from the two
 * pins whether the trip is a round trip. It then picks the way-type label, whether the return
 * location can be changed, and which guide message to show. The data class is also read from and
 * written to JSON through a generated Moshi adapter.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import android.content.Context
import com.squareup.moshi.JsonClass
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import mellevo.Mellevo.R

@JsonClass(generateAdapter = true)
data class LocationExpression(
    val startLocation: PinLocationDetail? = null,
    val endLocation: PinLocationDetail? = null,
    val isRound: Boolean = true,
    val wayType: String? = null,
    val showReturnLocation: Boolean,
    val returnChangeButtonVisible: Boolean,
    val returnHighlight: Boolean,
    val locationGuideMessage: String? = null,
    val tooltipMessage: String? = null
) {
    companion object {

        fun create(
            context: Context,
            startLocation: PinLocationDetail?,
            endLocation: PinLocationDetail?,
            isOneWayableRoute: Boolean,
            isReturnAllowed: Boolean,
            isReturnLimited: Boolean,
            tooltipMessage: String? = null
        ): LocationExpression {
            // A round trip ends in the same zone or at the same coordinates it started from
            val startZoneId = startLocation?.zoneData?.zone?.id
            val startLatLng = startLocation?.anyLatLng
            // Both checks need a non-null start value, so a null end location or an end in another
            // zone at other coordinates makes the trip one-way. For example, start zone 5 and end
            // zone 5 give a round trip.
            val isRound = (startZoneId != null && startZoneId == endLocation?.zoneData?.zone?.id) ||
                (startLatLng != null && startLatLng == endLocation?.anyLatLng)

            // The cases are checked in order, so a trip that is not round always gets the one-way
            // label, even when isOneWayableRoute is true.
            val wayType = when {
                !isRound -> context.getString(R.string.common_str_way_oneway)
                isOneWayableRoute -> context.getString(R.string.mellevo_oneway_available)
                else -> context.getString(R.string.common_str_way_round)
            }

            // The end can change when the route allows one-way, or when return is allowed and not
            // limited; return allowed but limited gives false.
            val canChangeEnd = isOneWayableRoute || (isReturnAllowed && !isReturnLimited)

            // A one-way trip always shows its return location, even when the end cannot be
            // changed.
            val showReturn = canChangeEnd || !isRound

            // A round trip whose end cannot change gets no guide message. A one-way trip gets the
            // second message whether or not the end can change.
            val locationGuideMessage = when {
                canChangeEnd && isRound -> context.getString(R.string.reservation_confirm_place_inform)
                !isRound -> context.getString(R.string.nvrreserveinfo_place_memo4)
                else -> null
            }

            return LocationExpression(
                startLocation = startLocation,
                endLocation = endLocation,
                isRound = isRound,
                wayType = wayType,
                showReturnLocation = showReturn,
                returnChangeButtonVisible = canChangeEnd,
                returnHighlight = canChangeEnd,
                locationGuideMessage = locationGuideMessage,
                tooltipMessage = tooltipMessage
            )
        }
    }
}
