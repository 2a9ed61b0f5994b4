/*
 * Tells the sidebar content view when the drawer finishes opening or closing so it can react to
 * being shown or hidden; slide and state-change callbacks do nothing.
 */
package kr.mellevo.socarapp4.feature.main

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

internal class SidebarDrawerListener(private val activity: MainActivity) : DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: View) {
        // If sidebarContentView is null, the notification is skipped.
        activity.sidebarContentView?.onContentShow()
    }

    override fun onDrawerClosed(drawerView: View) {
        activity.sidebarContentView?.onContentHide()
    }

    override fun onDrawerStateChanged(newState: Int) {}
}
