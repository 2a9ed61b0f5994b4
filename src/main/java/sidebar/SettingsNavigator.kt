/*
 * Every Unit event closes the host sidebar and then opens the settings activity as a scene
 * transition.
 */
package sidebar

import kr.mellevo.socarapp4.feature.settings.SettingsActivity
import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment

internal class SettingsNavigator(private val fragment: SidebarFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.closeHostSidebar()
        fragment.fragment.requestActivity(SettingsActivity::class.java).asScene()
    }
}
