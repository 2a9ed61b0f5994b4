/*
 * Turns a webview start-argument value into a Single built from a TrackProtectionBannerClick on
 * those arguments, mapped back to the same arguments.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import rx.single.irrelevant
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

internal class ArgMapper : (Any) -> SingleSource<*> {

    override fun invoke(args: Any): SingleSource<*> {
        // This cast throws ClassCastException for any other input type.
        args as WebViewActivity.StartArgs
        return Singles.irrelevant(TrackProtectionBannerClick(args)).map { args }
    }
}
