/*
 * Finishes the activity with a scene transition and sets no result.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

internal class FinishWithTransitionAction(private val activity: FavoritesLocationListActivity) : () -> Unit {
    override fun invoke() {
        activity.activity.finishWithTransition().asScene()
    }
}
