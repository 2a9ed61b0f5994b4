package kr.mellevo.socarapp4.feature.reservation.location.search

import rx.single.Irrelevant as BackPressEvent

class ActivityFinisher(private val activity: SearchLocationActivity) : (BackPressEvent) -> Unit {
    override fun invoke(event: BackPressEvent) {
        // Any back press closes the screen without setting a result.
        activity.activity.finishWithTransition().asScene()
    }
}
