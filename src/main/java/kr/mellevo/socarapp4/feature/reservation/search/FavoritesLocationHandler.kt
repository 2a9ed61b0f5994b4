/*
 * Reacts to a favorites-location signal. With a location, it opens the favorites map screen
 * through the activity's launcher and passes the location, name and type. Without one, it cancels
 * and closes the search screen.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity

/**
 * Opens the favorites map for the signalled location, or cancels when there is none.
 */
internal class FavoritesLocationHandler(private val activity: SearchActivity) :
    (SearchViewModel.FavoritesLocationSignal) -> Unit by { signal ->
        val location = signal.location

        if (location != null)
            activity.activity.startActivityForResult(
                activity.favoritesLocationLauncher,
                FavoritesLocationMapActivity.StartArgs(
                    signal.location,
                    signal.name,
                    signal.type
                )
            )
        else {
            // The cancel result is set before finishing, because Android delivers only a result
            // that is set before the activity finishes.
            activity.activity.setResult(android.app.Activity.RESULT_CANCELED)
            activity.activity.finishWithTransition().asPaging()
        }
    }
