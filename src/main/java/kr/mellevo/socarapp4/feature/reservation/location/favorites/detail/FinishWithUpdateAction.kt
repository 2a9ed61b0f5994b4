/*
 * Reacts to a saved signal by setting the UPDATE result code and then finishing the hosting
 * activity with a paging transition. The distinct code lets the caller tell an update apart from a
 * deletion.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.detail

class FinishWithUpdateAction(private val activity: FavoritesLocationDetailActivity) : Function1<FavoritesLocationDetailViewModel.SavedSignal, Unit> {
    override fun invoke(signal: FavoritesLocationDetailViewModel.SavedSignal) {
        activity.activity.setResult(FavoritesLocationDetailActivity.ResultCodes.UPDATE)
        activity.activity.finishWithTransition().asPaging()
    }
}
