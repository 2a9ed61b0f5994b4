/*
 * Maps a car detail signal from the car list to web view start arguments for the car class page,
 * using only its carClassId.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

object CarDetailToWebArgs : (CarListViewModel.CarDetailSignal) -> WebViewActivity.StartArgs {

    override fun invoke(signal: CarListViewModel.CarDetailSignal): WebViewActivity.StartArgs =
        WebViewActivity.StartArgs.toCarClassInfo(signal.carClassId)
}
