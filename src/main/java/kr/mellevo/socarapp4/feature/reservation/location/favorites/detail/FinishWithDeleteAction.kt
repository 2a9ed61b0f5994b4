/*
 * Reacts to a deleted signal by setting the DELETE result code and then finishing the hosting
 * activity with a paging transition. The distinct code lets the caller tell a deletion apart from
 * an update.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.detail

class FinishWithDeleteAction(private val activity: FavoritesLocationDetailActivity) : Function1<FavoritesLocationDetailViewModel.DeletedSignal, Unit> {
    override fun invoke(signal: FavoritesLocationDetailViewModel.DeletedSignal) {
        activity.activity.setResult(FavoritesLocationDetailActivity.ResultCodes.DELETE)
        activity.activity.finishWithTransition().asPaging()
    }
}
