/*
 * Handles a tap on a favorite location slot. A slot with a saved favorite is selected at once, and
 * an unregistered slot opens an alert asking the user to register one. The click is logged in both
 * cases, after either branch runs.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import app.resources5.StyledAlertBuilder
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.server.Place
import kr.mellevo.protocol.server.location.FavoritesLocation
import mellevo.Mellevo.R

class FavoriteLocationClickHandler(private val activity: SearchLocationActivity) : (FavoritesLocation) -> Unit {

    override fun invoke(location: FavoritesLocation) {
        val addressedLocation: AddressedLocation? = location.location
        // A favorite counts as saved only when both the id and the address are present; if either
        // is null, the alert is shown instead.
        if (location.id != null && addressedLocation != null) {
            // Selects with false, whereas a tapped search result passes true.
            activity.viewModel.selectLocation(Place(addressedLocation), false)
        } else {
            // Cancel just dismisses the alert, and the positive button hands control to
            // SearchDialogClickListener with the value 1.
            StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                .setTitle(R.string.LocationMap_alert_add_favorites_title)
                .setMessage(R.string.LocationMap_alert_add_favorites_body)
                .setNegativeButton(R.string.mellevo_cancel, null)
                .setPositiveButton(R.string.mellevo_go_for_register, SearchDialogClickListener(activity, 1))
                .show()
        }
        activity.viewModel.logClickFavoritesLocationButton(location)
    }

}
