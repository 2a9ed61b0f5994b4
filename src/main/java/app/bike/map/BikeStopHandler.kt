package app.bike.map

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import io.reactivex.rxkotlin.Singles as l_2
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import app.lifecycle.LifecycleEvent
import rx.single.irrelevant
import rx.single.subscribeOnMain

// On STOP, ends the running animator on the main thread before passing the item on
class BikeStopHandler(private val activity: BikeMapActivity) : Function1<Pair<BikeMapViewModel.HudComponentToShow, LifecycleEvent>, q0_2<Pair<BikeMapViewModel.HudComponentToShow, LifecycleEvent>>> by { item ->
    item as Pair<*, *>
    /**
     * Only STOP ends the animator; every other event passes through unchanged via just.
     */
    if (item.second as LifecycleEvent == LifecycleEvent.STOP)
        /**
         * The animator is ended on the main thread, then the original pair is emitted again.
         */
        l_2.irrelevant {
            activity.currentAnimator?.end()
        }.subscribeOnMain().map { item }
    else k0_2.just(item)
}
