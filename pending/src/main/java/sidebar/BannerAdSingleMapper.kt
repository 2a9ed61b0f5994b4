package sidebar

import io.reactivex.SingleSource as q0_2
import io.reactivex.rxkotlin.Singles as l_2
import kr.mellevo.protocol.server.BannerAdWithOrder
import rx.single.irrelevant

private class BannerAdSingleMapper : (Any) -> q0_2<*> {
    override fun invoke(item: Any): q0_2<*> {
        val ad = item as BannerAdWithOrder
        // Runs the banner task, ignores its result and re-emits the original item.
        return l_2.irrelevant(BannerAdTask(ad)).map { item }
    }
}
