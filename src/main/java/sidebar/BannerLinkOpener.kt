/*
 * Closes the host sidebar, then hands the banner's link to whatever app handles an ACTION_VIEW
 * intent.
 */
package sidebar

import android.content.Intent
import android.net.Uri
import kr.mellevo.protocol.server.BannerAdWithOrder
import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment

internal class BannerLinkOpener(private val fragment: SidebarFragment) : (BannerAdWithOrder) -> Unit {
    override fun invoke(order: BannerAdWithOrder) {
        fragment.closeHostSidebar()
        // The link is parsed as it stands, with no check of its scheme.
        fragment.fragment.requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(order.link))).asDefault()
    }
}
