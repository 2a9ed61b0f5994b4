/*
 * Shows or hides the add-favorite layout, following each Boolean the observer receives.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

import app.ui.extensions.setVisible

internal class AddButtonVisibilityObserver(private val activity: FavoritesLocationListActivity) : (Boolean) -> Unit {
    override fun invoke(showButton: Boolean) {
        activity.binding.layoutFavoritesAdd.root.setVisible(showButton)
    }
}
