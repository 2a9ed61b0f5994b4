package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

import rx.single.Irrelevant as BackPressEvent

/**
 * A back press finishes the screen without setting a result.
 */
internal class CloseEventObserver(private val activity: FavoritesLocationListActivity) : (BackPressEvent) -> Unit {
    override fun invoke(event: BackPressEvent) {
        activity.activity.finishWithTransition().asScene()
    }
}
