/*
 * Builds the four delivery texts for the text binder from an optional pin location detail and the
 * changed-delivery-UX flag. A missing detail yields an empty name and an empty address.
 */
package app.rentdetail

import app.uri.emptyString
import app.uri.orElse
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import mellevo.Mellevo.R

class DeliveryTextsTupleFactory(private val activity: RentDetailActivity) : (Pair<Optional<PinLocationDetail>, Boolean>) -> Tuple4<String, String, String, String> {
    override fun invoke(p: Pair<Optional<PinLocationDetail>, Boolean>): Tuple4<String, String, String, String> {
        val pinLocationDetail = p.first.orNull
        val fromChangedDeliveryUx = p.second
        // The name comes from orElse over the zone's addressed display name and a lazily supplied
        // any-address display name, and is an empty string when that yields null.
        val nickname = orElse(pinLocationDetail?.zoneData?.zone?.addressedLocation?.displayName, { pinLocationDetail?.anyAddressResult?.location?.displayName })
            ?: ""
        val zone = pinLocationDetail?.zoneData?.zone
        // A zone-based pin shows no address line, and only non-zone pins show the address result's
        // address.
        val address = if (zone != null) {
            emptyString()
        } else {
            pinLocationDetail?.anyAddressResult?.location?.address
                ?: ""
        }
        // In the changed UX the title formats the name into its header string. For example, an
        // absent detail puts an empty name there.
        val title = if (fromChangedDeliveryUx) {
            activity.context.getString(R.string.nvrconfirm_header, nickname)
        } else {
            activity.context.getString(R.string.header_write_delivery_location_b)
        }
        // The subtitle is non-empty only in the changed UX with an address present, which is what
        // makes the binder show it.
        val subTitle = if (fromChangedDeliveryUx) {
            pinLocationDetail?.anyAddress
                ?: ""
        } else {
            emptyString()
        }

        return Tuple4(nickname, address, title, subTitle)
    }
}
