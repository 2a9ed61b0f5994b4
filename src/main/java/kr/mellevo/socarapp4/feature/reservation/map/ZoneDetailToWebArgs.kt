/*
 * Builds web view start arguments from a location detail signal by passing only its zoneId to
 * StartArgs.toZoneDetail.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

object ZoneDetailToWebArgs : (CarListViewModel.LocationDetailSignal) -> WebViewActivity.StartArgs {
    override fun invoke(it: CarListViewModel.LocationDetailSignal): WebViewActivity.StartArgs {
        return WebViewActivity.StartArgs.toZoneDetail(it.zoneId)
    }
}
