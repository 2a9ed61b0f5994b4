package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource as q0_2
import io.reactivex.rxkotlin.Singles as l_2
import rx.single.irrelevant
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

internal class ArgMapper : (Any) -> q0_2<*> {

    /**
     * Throws ClassCastException unless args is a StartArgs; after tracking, the same args are
     * passed on.
     */
    override fun invoke(args: Any): q0_2<*> {
        args as WebViewActivity.StartArgs
        return l_2.irrelevant(TrackProtectionBannerClick(args)).map { args }
    }
}
