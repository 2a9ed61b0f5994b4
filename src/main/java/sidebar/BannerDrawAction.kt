package sidebar

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment

private class BannerDrawAction(private val fragment: SidebarFragment) : (BackPressEvent) -> Unit {
    override fun invoke(event: BackPressEvent) {
        // Redraws the banner after a back press.
        fragment.drawBanner()
    }
}
