/*
 * Shows popup ads in a dialog fragment and wires two one-shot subscriptions to that dialog. On the
 * first RESUME, the view model records that the ads were shown. On the first dismissal, the view
 * model's isCheckAdsPopupCompleted subject receives true. Both subscriptions are bound to the
 * dialog's view lifecycle through untilDestroyView, and both send errors to the activity's error
 * logger.
 */
package kr.mellevo.socarapp4.feature.main

import app.lifecycle4.LifecycleEvent
import app.lifecycle7.untilDestroyView
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.protocol.server.PopupAd
import kr.mellevo.socarapp4.feature.main.ads.PopupAdsDialogFragment
import rx.single.subscribeOnIo

class PopupAdsPresenter(
    private val activity: MainActivity,
) : ((List<PopupAd>) -> Unit) {

    override fun invoke(popups: List<PopupAd>) {
        // show() may return null, and then apply is skipped, so no ads are marked as shown and no
        // completion signal is sent.
        PopupAdsDialogFragment
            .builder()
            .setPopupAds(popups)
            .show(activity.activity.supportFragmentManager)?.apply {
                // Marks the popup ads as shown the first time the popup resumes
                lifecycleObservable().toFlowable(BackpressureStrategy.LATEST)
                    .filter { it == LifecycleEvent.RESUME }
                    .firstElement()
                    .flatMapSingleElement { event ->
                        this@PopupAdsPresenter.activity.mainViewModel.setPopupAdsAlreadyShown().subscribeOnIo().map { event }
                    }
                    .toFlowable()
                    .untilDestroyView(this, true)
                    .subscribeBy(
                        onError = this@PopupAdsPresenter.activity.logErrorFunctions.onError,
                        onComplete = {},
                    )

                // firstElement limits this to one dismissal, so the completion flag is emitted at
                // most once per dialog.
                dismisses().firstElement()
                    .toFlowable()
                    .untilDestroyView(this, true)
                    .subscribeBy(
                        onError = this@PopupAdsPresenter.activity.logErrorFunctions.onError,
                        onComplete = {},
                    ) {
                        // Other main-screen logic that waits on this subject only continues after
                        // the user closes the popup.
                        this@PopupAdsPresenter.activity.mainViewModel.isCheckAdsPopupCompleted.onNext(true)
                    }
            }
    }
}
