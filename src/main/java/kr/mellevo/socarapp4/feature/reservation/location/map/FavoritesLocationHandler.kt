/*
 * Handles a tap on a saved favorite location. A complete entry moves the map target, and an
 * incomplete one asks the user to register one instead.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.location.FavoritesLocation
import kr.mellevo.protocol.toMapLocation

internal class FavoritesLocationHandler(private val activity: LocationMapActivity) :
    Function1<FavoritesLocation, Unit> {
    override fun invoke(p1: FavoritesLocation) {
        val activity = activity
        val location = p1

        // Both id and saved location must be set. The location is converted to a map location,
        // wrapped in an Optional and mapped through LocationToShowMapper before being pushed to
        // targetLocation.
        if (location.id != null && location.location != null) {
            activity.viewModel.targetLocation.onNext(
                location.location!!.location.toMapLocation().asOptional().let {
                    it.map(LocationToShowMapper)
                }
            )
        } else {
            // Otherwise an alert offers cancel or register, and the positive button is handled by
            // LocationMapErrorDialogListener.
            app.resources5.StyledAlertBuilder(activity.context, mellevo.Mellevo.R.style.MellevoAlertDialogTheme)
                .setTitle(mellevo.Mellevo.R.string.LocationMap_alert_add_favorites_title)
                .setMessage(mellevo.Mellevo.R.string.LocationMap_alert_add_favorites_body)
                .setNegativeButton(
                    mellevo.Mellevo.R.string.mellevo_cancel,
                    null
                )
                .setPositiveButton(
                    mellevo.Mellevo.R.string.mellevo_go_for_register,
                    LocationMapErrorDialogListener(
                        activity,
                        1
                    )
                )
                .show()
        }

        // Logged in both branches, after the target update or the alert.
        activity.viewModel.logClickFavoritesLocation(location)
    }
}
