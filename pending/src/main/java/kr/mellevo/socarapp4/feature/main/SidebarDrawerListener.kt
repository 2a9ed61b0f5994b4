package kr.mellevo.socarapp4.feature.main

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

internal class SidebarDrawerListener(private val activity: MainActivity) : DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: View) {
        // The sidebar content may be absent; then nothing is told of show or hide.
        activity.getSidebarContentView()?.onContentShow()
    }

    override fun onDrawerClosed(drawerView: View) {
        activity.getSidebarContentView()?.onContentHide()
    }

    override fun onDrawerStateChanged(newState: Int) {}
}
