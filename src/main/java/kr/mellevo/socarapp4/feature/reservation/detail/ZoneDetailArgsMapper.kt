/*
 * Builds web view start arguments from a zone detail signal by passing its zone id and service
 * types to StartArgs.toZoneDetail.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.webview.WebViewActivity

object ZoneDetailArgsMapper : Function1<ReservationViewModel.ZoneDetailSignal, WebViewActivity.StartArgs> {
    override fun invoke(it: ReservationViewModel.ZoneDetailSignal): WebViewActivity.StartArgs {
        return WebViewActivity.StartArgs.toZoneDetail(it.zoneId, it.serviceTypes)
    }
}
