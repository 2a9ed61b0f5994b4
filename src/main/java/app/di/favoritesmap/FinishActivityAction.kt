/*
 * Action that finishes the favorites map screen's activity with a transition, then calls asPaging
 * on the result.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity

internal class FinishActivityAction(
        private val activity: FavoritesLocationMapActivity
) : () -> Unit {
    override fun invoke() {
        activity.activity.finishWithTransition().asPaging()
    }
}
