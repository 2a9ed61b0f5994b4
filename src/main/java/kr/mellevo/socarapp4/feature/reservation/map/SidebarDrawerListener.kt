/*
 * Connects the activity's sidebar drawer to its view model. Opening the drawer triggers a user
 * data refresh and tells the sidebar content it is shown. Closing it updates the request data and
 * tells the content it is hidden. The safe calls skip the content step when there is no content
 * view.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.relay.onNextIrrelevant

class SidebarDrawerListener(
    private val activity: RentMapActivity,
) : DrawerLayout.DrawerListener {
    override fun onDrawerOpened(drawerView: View) {
        activity.rentMapViewModel.refreshUserData.onNextIrrelevant()
        activity.sidebarContentView?.onContentShow()
    }

    /**
     * Slide progress and drawer state changes are not handled.
     */
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) = Unit

    override fun onDrawerClosed(drawerView: View) {
        activity.rentMapViewModel.updateRequestData()
        activity.sidebarContentView?.onContentHide()
    }

    override fun onDrawerStateChanged(newState: Int) = Unit
}
