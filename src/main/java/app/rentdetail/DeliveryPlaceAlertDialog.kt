/*
 * Takes a (showPlace, needFreeCover) pair and either warns the user with an alert or confirms
 * directly through the view model.
 */
package app.rentdetail

import app.resources5.StyledAlertBuilder
import kr.mellevo.common.view.widget.DialogDismissListener
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import mellevo.Mellevo.R

class DeliveryPlaceAlertDialog(private val activity: RentDetailActivity) : (Pair<Boolean, Boolean>) -> Unit {
    override fun invoke(p: Pair<Boolean, Boolean>) {
        val (showPlace, needFreeCover) = p

        // There is no delivery service place, so a plain alert with a confirm button is shown and
        // nothing follows it.
        if (!showPlace) {
            StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                .setTitle(R.string.alert_title_check)
                .setMessage(R.string.noti_no_delivery_service_place)
                .setPositiveButton(R.string.confirm, null)
                .show()
        } else {
            // The place exists but free cover is not needed, so the alert's dismissal is handled
            // by a DialogDismissListener built with the activity and 15.
            if (!needFreeCover) {
                StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                    .setTitle(R.string.alert_title_check)
                    .setMessage(R.string.alert_noti_msg_delivery_place)
                    .setPositiveButton(R.string.confirm, null)
                    .setOnDismissListener(DialogDismissListener(activity, 15))
                    .show()
            } else {
                // Only the (true, true) pair reaches this branch, which confirms without showing
                // any dialog.
                activity.viewModel.onConfirm()
            }
        }
    }
}
