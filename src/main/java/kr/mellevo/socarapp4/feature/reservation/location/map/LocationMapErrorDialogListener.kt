/*
 * Maps a dialog button click on the map screen to one of three actions, chosen by the fixed action
 * id rather than by which button was pressed.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.content.DialogInterface
import kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListActivity

class LocationMapErrorDialogListener(
    private val activity: LocationMapActivity,
    private val actionId: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Any id other than 0 or 1, such as 2 or -1, closes the screen.
        when (actionId) {
            0 -> activity.viewModel.logClickErrorButton()
            1 -> activity.activity.requestActivity(FavoritesLocationListActivity::class.java).asScene()
            else -> activity.activity.finishWithTransition().asScene()
        }
    }
}
