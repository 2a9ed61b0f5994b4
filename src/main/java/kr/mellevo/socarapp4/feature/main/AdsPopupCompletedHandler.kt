/*
 * When invoked, it pushes true to the view model's isCheckAdsPopupCompleted stream.
 */
package kr.mellevo.socarapp4.feature.main

class AdsPopupCompletedHandler(val activity: MainActivity) : Function0<Unit> {

    override fun invoke() {
        activity.mainViewModel.isCheckAdsPopupCompleted.onNext(true)
    }
}
