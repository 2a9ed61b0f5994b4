/*
 * Shows a confirmation dialog when the view model signals a place edit. Cancel just closes it.
 * Confirm uses action type 0, which routes to the location map in place of this screen.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import app.resources5.StyledAlertBuilder

internal class PlaceEditDialogHandler(
    private val activity: DeliveryHomeActivity
) : (DeliveryHomeViewModel.DismissSignal) -> Unit {
    override fun invoke(it: DeliveryHomeViewModel.DismissSignal) {
        StyledAlertBuilder(activity.context, mellevo.Mellevo.R.style.MellevoAlertDialogTheme)
            .setMessage(mellevo.Mellevo.R.string.nvrplacehome_placeedit_popup)
            .setNegativeButton(mellevo.Mellevo.R.string.mellevo_cancel, null)
            .setPositiveButton(mellevo.Mellevo.R.string.mellevo_change, DialogClickListener(activity, 0))
            .show()
    }
}
