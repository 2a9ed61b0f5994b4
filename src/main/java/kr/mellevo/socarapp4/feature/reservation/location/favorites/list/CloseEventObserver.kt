package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

import rx.single.Irrelevant

/**
 * A close click finishes the screen without setting a result.
 */
internal class CloseEventObserver(private val activity: FavoritesLocationListActivity) : (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) {
        activity.activity.finishWithTransition().asScene()
    }
}
