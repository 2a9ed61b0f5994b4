/*
 * Maps a page type to the title and icon tint pair by asking the activity's getDetailContents, for
 * use by the pin detail renderer.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.content.res.ColorStateList

class PageDetailMapper(
    private val activity: LocationMapActivity
) : (LocationMapViewModel.PageType) -> Pair<String, ColorStateList> {
    override fun invoke(page: LocationMapViewModel.PageType) = activity.getDetailContents(page)
}
