package sidebar

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment

private class BannerDrawAction(private val fragment: SidebarFragment) : (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) {
        // Redraws the banner after each signal.
        fragment.drawBanner()
    }
}
