/*
 * Ignores its Boolean, calls selectMainMoveTab(false, false), then locks the side drawer closed so
 * user swipes cannot open it.
 */
package kr.mellevo.socarapp4.feature.main

import androidx.drawerlayout.widget.DrawerLayout

class LockDrawerHandler(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.selectMainMoveTab(false, false)
        activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }
}
