/*
 * Ignores the push-center signal's contents and opens a fixed in-app link through openLinkUrl.
 */
package kr.mellevo.socarapp4.feature.main

class OpenAlarmHandler(private val activity: MainActivity) : (MainViewModel.PushCenterSignal) -> Unit {
    override fun invoke(signal: MainViewModel.PushCenterSignal) {
        activity.openLinkUrl("exampleapp-v2://legacy-web-view/mypage/alarm")
    }
}
