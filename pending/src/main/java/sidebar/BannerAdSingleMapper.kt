/*
 * Turns each item into a single that runs Singles.irrelevant on a BannerAdTask for it, then emits
 * the original item.
 */
package sidebar

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.protocol.server.BannerAdWithOrder
import rx.single.irrelevant

private class BannerAdSingleMapper : (Any) -> SingleSource<*> {
    override fun invoke(item: Any): SingleSource<*> {
        val ad = item as BannerAdWithOrder
        return Singles.irrelevant(BannerAdTask(ad)).map { item }
    }
}
