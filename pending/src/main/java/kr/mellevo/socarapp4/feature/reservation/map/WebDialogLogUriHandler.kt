package kr.mellevo.socarapp4.feature.reservation.map

import android.net.Uri
import rx.single.irrelevant

/**
 * Item must be a Uri or the cast throws; it is always passed through unchanged.
 */
class WebDialogLogUriHandler : (Any) -> io.reactivex.SingleSource<Any> {
    override fun invoke(
        item: Any
    ): io.reactivex.SingleSource<Any> = (item as Uri).let { uri ->
        uri.getQueryParameter("log")
            ?.takeIf { !it.isBlank() }
            ?.let { io.reactivex.rxkotlin.Singles.irrelevant(VirtualZoneConfirmClickLogger(uri)).map { item } }
            ?: io.reactivex.Single.just(item)
    }
}
