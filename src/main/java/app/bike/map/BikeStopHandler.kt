/*
 * Maps each pair of HUD component and lifecycle event to a Single that emits the same pair
 * unchanged.
 */
package app.bike.map

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import app.lifecycle.LifecycleEvent
import rx.single.irrelevant
import rx.single.subscribeOnMain

// On STOP, ends the running animator on the main thread before passing the item on
class BikeStopHandler(private val activity: BikeMapActivity) : Function1<Pair<BikeMapViewModel.HudComponentToShow, LifecycleEvent>, SingleSource<Pair<BikeMapViewModel.HudComponentToShow, LifecycleEvent>>> by { item ->
    item as Pair<*, *>
    /**
     * Events other than STOP pass straight through with Single.just; on STOP the pair is emitted
     * only after the animator end has run on the main thread.
     */
    if (item.second as LifecycleEvent == LifecycleEvent.STOP)
        /**
         * If currentAnimator is null, nothing is ended, but the pair is still emitted.
         */
        Singles.irrelevant {
            activity.currentAnimator?.end()
        }.subscribeOnMain().map { item }
    else Single.just(item)
}
