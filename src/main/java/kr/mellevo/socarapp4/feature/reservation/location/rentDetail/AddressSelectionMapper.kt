/*
 * Turns an address type into a single triple of type, location text and restriction text. Zone
 * types read the first selected location and use its zone aliases, with emptyString() as the
 * restriction; other types read the first memo map and take both texts from the memo stored for
 * that type, falling back through getOrEmpty when nothing is stored.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import io.reactivex.SingleSource
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.AddressType
import app.uri.emptyString
import app.uri.spaceText

internal class AddressSelectionMapper(
    private val activity: RentDetailActivity,
) : (AddressType) -> SingleSource<out Triple<AddressType, String, String>> {

    override fun invoke(type: AddressType): SingleSource<out Triple<AddressType, String, String>> =
        if (type == AddressType.ZONE) {
            activity.viewModel.selectedLocation.first().map { location ->
                location.map { it.zone?.aliases?.joinToString(spaceText(1), limit = 2, truncated = emptyString()) }
            }.map {
                val defaultLocation = it.getOrEmpty()
                val defaultRestrict = emptyString()

                Triple(type, defaultLocation, defaultRestrict)
            }
        } else {
            activity.viewModel.memoMap.first().map { memoMap ->
                Triple(
                    first = type,
                    second = memoMap[type].asOptional().map { it.location }.getOrEmpty(),
                    third = memoMap[type].asOptional().map { it.restrict }.getOrEmpty(),
                )
            }
        }
}
