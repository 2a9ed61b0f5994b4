/*
 * Shows a page's detail on the pin panel: the pair's string becomes the title text and its color
 * list tints the search bar icon.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.content.res.ColorStateList

class MapPinDetailRenderer(private val activity: LocationMapActivity) : (Pair<String, ColorStateList>) -> Unit {
    override fun invoke(pair: Pair<String, ColorStateList>) = with(pair) {
        with(activity.binding.locationMapPinDetail) {
            mapPinDetailTitle.text = first
            mapPinDetailSearchBarIcon.imageTintList = second
        }
    }
}
