/*
 * Shows the return-map address in the activity's location detail view, prefixed by an icon chosen
 * from the address mode; the incoming pair carries the address and an availability flag that only
 * map-center mode consults.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.text.SpannableStringBuilder
import android.text.Spanned
import app.uri.emptyText
import app.uri.spaceText
import kr.mellevo.socarapp4.feature.reservation.map.ReturnMapViewModel.AddressMode.MAP_CENTER
import kr.mellevo.socarapp4.feature.reservation.map.ReturnMapViewModel.AddressMode.PIN_WITHOUT_CAR
import kr.mellevo.socarapp4.feature.reservation.map.ReturnMapViewModel.AddressMode.PIN_WITH_CAR
import kr.mellevo.socarapp4.feature.reservation.map.ReturnMapViewModel.AddressMode.SEARCH_RESULT
import kr.mellevo.socarapp4.feature.reservation.map.ReturnMapViewModel.AddressMode.ZONE_WITHOUT_CAR
import kr.mellevo.socarapp4.feature.reservation.map.ReturnMapViewModel.AddressMode.ZONE_WITH_CAR
import kr.mellevo.socarapp4.feature.reservation.map.ReturnMapViewModel.AddressToShow
import mellevo.Mellevo.R
import text.spans.VerticalCenteredImageSpan

class ReturnMapAddressRenderer(private val activity: ReturnMapActivity) : (Pair<AddressToShow, Boolean>) -> Unit {
    override fun invoke(it: Pair<AddressToShow, Boolean>) {
        val (addressToShow, available) = it
        // Search results get the red POI icon, car-bearing modes the navy return icon and car-less
        // modes the grey one; map center is navy when available, otherwise grey.
        val icon = when (addressToShow.mode) {
            SEARCH_RESULT                           -> R.drawable.legacy_ic_18_poi_fill_red_050
            ZONE_WITH_CAR, PIN_WITH_CAR             -> R.drawable.legacy_ic_18_delivery_return_navy_050
            ZONE_WITHOUT_CAR, PIN_WITHOUT_CAR       -> R.drawable.legacy_ic_18_delivery_grey_040
            MAP_CENTER -> {
                if (available) R.drawable.legacy_ic_18_delivery_return_navy_050
                else R.drawable.legacy_ic_18_delivery_grey_040
            }
        }

        val imageSpan = VerticalCenteredImageSpan(activity.context, icon, 2)
        // The image span covers only the first character of the spaceText(2) prefix, and the rest
        // of that prefix sits between the icon and the appended address.
        val text = SpannableStringBuilder.valueOf(spaceText(2)).apply {
            setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(addressToShow.text)
        }

        // A null or blank address clears the view, so the icon never appears on its own.
        activity.binding.locationDetail.text = if (addressToShow.text.isNullOrBlank()) emptyText() else text
    }
}
