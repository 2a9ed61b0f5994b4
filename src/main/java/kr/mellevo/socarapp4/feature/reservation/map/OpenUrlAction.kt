/*
 * Opens a section header signal's URL with an ACTION_VIEW intent, routed through the host
 * activity's requestActivity instead of being started directly.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.content.Intent
import android.net.Uri
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel

class OpenUrlAction constructor(val activity: RentMapActivity) : (CarListViewModel.SectionHeaderSignal) -> Unit {
    override fun invoke(p1: CarListViewModel.SectionHeaderSignal) {
        activity.activity.requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(p1.url))).asDefault()
    }
}
