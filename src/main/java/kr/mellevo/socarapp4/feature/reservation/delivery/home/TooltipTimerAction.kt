/*
 * Shows the return-nudge tooltip, reports the showing to the view model, then fades the tooltip
 * out after a fixed delay.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.view.View
import android.view.animation.AccelerateInterpolator
import app.lifecycle7.untilLifecycle
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import rx.single.observeOnMain
import mellevo.Mellevo.R

class TooltipTimerAction(private val activity: DeliveryHomeActivity) : Function0<Unit> {
    override fun invoke(): Unit = with(activity) {
        // Visibility is set on the MotionLayout's start constraint set, which governs the view in
        // that state; if the set is missing, this step is skipped.
        binding.layoutMotion.appBarMotionLayout.getConstraintSet(R.id.start)?.setVisibility(R.id.container_return_nudge_tooltip, View.VISIBLE)
        viewModel.onShowDeliveryLocationTooltip()

        // The delay ends on the main thread and is bound to the activity lifecycle through
        // untilLifecycle; errors go to logErrorFunctions.
        Single.timer(DeliveryHomeActivity.tooltipDismissDelayMillis, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .untilLifecycle(this.activity)
            .subscribeBy(onError = logErrorFunctions.onError) {
                // Only alpha is animated to 0 over 200 ms once layout is ready, so the tooltip
                // stays laid out though invisible.
                runWhenLayoutReady({
                    binding.layoutMotion.containerReturnNudgeTooltip.animate()
                        .alpha(0f)
                        .setDuration(200L)
                        .setInterpolator(AccelerateInterpolator())
                })
            }
    }
}
