package kr.mellevo.socarapp4.feature.reservation.location.search

import rx.single.Irrelevant

class ActivityFinisher(private val activity: SearchLocationActivity) : (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) {
        // Any signal closes the screen without setting a result.
        activity.activity.finishWithTransition().asScene()
    }
}
