/*
 * Global layout listener for three map screens, choosing its work by the kind code. Kind 0 signals
 * the favorites screen, kind 1 checks whether a parking lot detail is selected and hands the
 * answer to PanelHeightEmitter, and any other value signals the return screen's relay.
 */
package app.di.favoritesmap

import android.view.ViewTreeObserver
import app.dialog.BaseBindingActivity
import app.lifecycle7.untilLifecycle
import rx.single.Irrelevant
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity
import kr.mellevo.socarapp4.feature.reservation.location.map.PanelHeightEmitter
import kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMapActivity
import rx.single.observeOnMain
import rx.single.subscribeOnIo

class GlobalLayoutDispatcher(
        private val target: BaseBindingActivity<*>,
        private val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // The target is cast to the activity that matches the kind, so a mismatched pair throws
        // ClassCastException on the first layout pass.
        when (kind) {
            // Each layout pass emits Irrelevant on the activity's location subject.
            0 -> (target as FavoritesLocationMapActivity).locationSubject.onNext(Irrelevant)
            1 -> {
                val activity = target as LocationMapActivity
                // Skipped while an animator is running. A null animator counts as not running.
                if (activity.currentAnimator?.isRunning != true) {
                    // Reads one selection value on the IO scheduler and delivers whether a detail
                    // is selected on the main thread, bound to the activity lifecycle.
                    activity.viewModel.selectedParkingLotDetail
                            .first()
                            .map { it.isDefined }
                            .subscribeOnIo()
                            .observeOnMain()
                            .untilLifecycle(activity.activity)
                            .subscribeBy(onError = activity.logErrorFunctions.onError, onSuccess = PanelHeightEmitter(activity))
                }
            }
            else -> (target as ReturnLocationMapActivity).signalRelay.onNext(Irrelevant)
        }
    }
}
