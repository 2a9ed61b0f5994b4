/*
 * Handles a dialog button click according to the type given at construction. Type 0 clears recent
 * places and logs the deletion, and any other type opens the favorites list screen.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import android.content.DialogInterface
import kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListActivity

/**
 * [SearchLocationActivity]의 Alert Dialog 클릭 액션을 담당한다.
 *
 * @param activity [SearchLocationActivity]
 */
class SearchDialogClickListener(
    private val activity: SearchLocationActivity,
    private val type: Int
) : DialogInterface.OnClickListener {

    override fun onClick(p0: DialogInterface?, p1: Int) {
        // Which button was pressed (p1) is not checked, so only the type fixed when the listener
        // was attached decides the action.
        when (type) {
            0 -> {
                activity.viewModel.clearRecentPlaces()
                activity.viewModel.logClickDeleteAddressHistory()
            }
            else -> {
                activity.activity.requestActivity(FavoritesLocationListActivity::class.java).asScene()
            }
        }
    }
}
