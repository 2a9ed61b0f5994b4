/*
 * When login is required, opens a fixed welcome link through openLinkUrl; the signal's contents
 * are unused.
 */
package kr.mellevo.socarapp4.feature.main

class OpenWelcomeHandler(private val activity: MainActivity) : (MainViewModel.LoginRequiredSignal) -> Unit {
    override fun invoke(signal: MainViewModel.LoginRequiredSignal) {
        activity.openLinkUrl("exampleapp-v2://user/welcome")
    }
}
