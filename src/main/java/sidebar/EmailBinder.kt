/*
 * Writes the given email string into the drawer header's email text view, replacing the value
 * shown before.
 */
package sidebar

import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment

internal class EmailBinder(private val fragment: SidebarFragment) : (String) -> Unit {
    override fun invoke(email: String) {
        fragment.binding.run {
            mainSidebar.drawerHeader.drawerUserEmail.text = email
        }
    }
}
