/*
 * Shows the text in a snackbar, then sets the view model's snackBarText to an empty Optional,
 * clearing the pending message once it has been shown.
 */
package app.di.favoritesmap

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity

class SnackBarTextHandler(
    private val activity: FavoritesLocationMapActivity
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.showSnackBar(it)
        activity.viewModel.snackBarText.onNext(Optional.none())
    }
}
