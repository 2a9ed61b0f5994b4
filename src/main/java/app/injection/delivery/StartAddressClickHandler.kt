/*
 * Handles start-address clicks: logs the click, then opens the start location map directly or,
 * when isOneWay is true, asks for confirmation first.
 */
package app.injection.delivery

import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity
import mellevo.Mellevo.R

class StartAddressClickHandler(private val activity: DeliveryLocationHomeActivity) : Function1<Boolean, Unit> {
    override fun invoke(isOneWay: Boolean) {
        activity.viewModel.logClick("start_address_setting_button")
        // The dialog's cancel button has no listener, while its change button uses
        // LocationDialogClickListener with mode 1, which calls routeLocationMap(true) just like
        // the direct path.
        if (isOneWay) {
            StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                .setMessage(R.string.nvrplacehome_placeedit_popup)
                .setNegativeButton(R.string.mellevo_cancel, null)
                .setPositiveButton(R.string.mellevo_change, LocationDialogClickListener(activity, 1))
                .show()
        } else {
            activity.viewModel.routeLocationMap(true)
        }
    }
}
