/*
 * Pushes reservation params from the web bridge into the view model's reserveMellevoParams stream,
 * wrapped in an Optional to match the stream's element type.
 */
package kr.mellevo.socarapp4.feature.webview

import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.ReserveMellevoParams

class ReserveMellevoParamsSetter(
    private val activity: WebViewActivity,
) : (ReserveMellevoParams) -> Unit {
    override fun invoke(
        params: ReserveMellevoParams,
    ) {
        activity.viewModel.reserveMellevoParams.onNext(params.asOptional())
    }
}
