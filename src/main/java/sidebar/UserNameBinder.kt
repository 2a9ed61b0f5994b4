/*
 * Writes the given name into the drawer header's user name text view and replaces whatever was
 * shown before.
 */
package sidebar

import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment

internal class UserNameBinder(private val fragment: SidebarFragment) : (String) -> Unit {
    override fun invoke(name: String) {
        fragment.binding.run {
            mainSidebar.drawerHeader.drawerUserName.text = name
        }
    }
}
