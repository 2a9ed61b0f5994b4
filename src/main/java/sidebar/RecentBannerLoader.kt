/*
 * On each Unit signal, returns the view model's recently drawn banner source, subscribed on the IO
 * scheduler.
 */
package sidebar

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAdWithOrder
import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment
import rx.single.subscribeOnIo

internal class RecentBannerLoader(private val fragment: SidebarFragment) : (Unit) -> SingleSource<out Optional<BannerAdWithOrder>> {
    override fun invoke(it: Unit): SingleSource<out Optional<BannerAdWithOrder>> {
        // get() is called on every invocation, so each signal gets its own source instead of
        // sharing one.
        return fragment.viewModel.recentDrawnBanner.get().subscribeOnIo()
    }
}
