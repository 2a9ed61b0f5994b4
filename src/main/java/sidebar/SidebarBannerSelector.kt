package sidebar

import io.reactivex.MaybeSource
import kr.mellevo.protocol.server.BannerAdWithOrder
import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment

// Picks one banner from the loaded list, wrapping the index around the list size
internal class SidebarBannerSelector(private val fragment: SidebarFragment) : (Int) -> MaybeSource<out BannerAdWithOrder> {
    /**
     * The index may grow without bound; the modulo wraps it, so index 7 with 3 banners picks item
     * 1.
     */
    override fun invoke(orderIndex: Int): MaybeSource<out BannerAdWithOrder> {
        val ads = fragment.viewModel.bannerAdUrls.get()
        // Empty lists are filtered out first, which avoids a division by zero in the modulo.
        return ads.filter { list -> list.isNotEmpty() }.map { list -> list[orderIndex % list.size] }
    }
}
