/*
 * Opens drawerSideLayout inside drawerLayout for each side-menu signal, without reading the signal
 * itself.
 */
package kr.mellevo.socarapp4.feature.main

class OpenDrawerHandler(private val activity: MainActivity) : (MainViewModel.SideMenuSignal) -> Unit {
    override fun invoke(signal: MainViewModel.SideMenuSignal) {
        activity.binding.drawerLayout.openDrawer(activity.binding.drawerSideLayout)
    }
}
