/*
 * Logs a favorites-location click through the settings view model. It then requests
 * FavoritesLocationListActivity through the owning activity and completes the request with
 * asScene().
 */
package app.di

import kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListActivity
import kr.mellevo.socarapp4.feature.settings.SettingsActivity

internal class FavoritesLocationOpener(private val activity: SettingsActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        activity.viewModel.logMyFavoritesLocationClick()
        activity.activity.requestActivity(FavoritesLocationListActivity::class.java).asScene()
    }
}
