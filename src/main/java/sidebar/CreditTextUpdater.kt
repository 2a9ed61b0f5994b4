/*
 * Writes the credit amount, formatted by toWon, into the current-credit text of the sidebar
 * header.
 */
package sidebar

import app.format.toWon
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment

internal class CreditTextUpdater(private val fragment: SidebarFragment) : (Optional<Int>) -> Unit {
    override fun invoke(credit: Optional<Int>) {
        // An empty optional passes null to toWon.
        fragment.binding.mainSidebar.drawerHeader.textCurrentCredit.text = credit.getOrNull().toWon()
    }
}
