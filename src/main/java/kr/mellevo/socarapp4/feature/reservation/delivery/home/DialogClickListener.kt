/*
 * Dialog button listener that replaces the current screen. Action type 0 routes to the location
 * map, and any other value routes to rent time selection.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.content.DialogInterface

internal class DialogClickListener(
    private val activity: DeliveryHomeActivity,
    private val actionType: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if(actionType == 0) {
            activity.viewModel.routeLocationMap(replaceSelf = true)
        } else {
            activity.viewModel.routeRentTime(isRedirect = false, replaceSelf = true)
        }
    }
}
