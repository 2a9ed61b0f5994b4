/*
 * Shows the passport member image in the drawer header only when the Optional holds true.
 */
package sidebar

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment

internal class PassportBadgeVisibility(private val fragment: SidebarFragment) : (Optional<Boolean>) -> Unit {
    override fun invoke(optional: Optional<Boolean>) {
        fragment.binding.run {
            // getOrFalse treats an absent value as false, so the image is hidden when no state is
            // known.
            mainSidebar.drawerHeader.imagePassportMember.setVisible(optional.getOrFalse())
        }
    }
}
