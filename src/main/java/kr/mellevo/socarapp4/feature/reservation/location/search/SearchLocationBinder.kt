/*
 * Fills the header from a triple of title text, subtitle text and optional icon color.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import app.device2.getColorStateListCompat
import app.device2.getDrawableCompat
import mellevo.Mellevo.R
import app.ui.extensions.addEndIcon

class SearchLocationBinder(private val activity: SearchLocationActivity) : (Triple<String, String, Int?>) -> Unit {

    override fun invoke(type: Triple<String, String, Int?>) {
        activity.binding.searchLocationTitle.text = type.first
        activity.binding.searchLocationSubtitleText.text = type.second
        // A null color leaves the location icon's current color filter unchanged.
        type.third?.also {
            activity.binding.locationIcon.setColorFilter(it)
        }
        // Tints the help drawable with grey050 and appends it after the subtitle with the shared
        // spacing. If the drawable cannot be loaded, no icon is added.
        activity.context.getDrawableCompat(R.drawable.ic_18_help)?.apply {
            setTintList(activity.context.getColorStateListCompat(R.color.grey050))
        }?.also { drawable ->
            activity.binding.searchLocationSubtitleText.addEndIcon(drawable, SearchLocationActivity.spacing)
        }
    }

}
