package kr.mellevo.socarapp4.feature.reservation.map

import android.net.Uri
import rx.single.irrelevant

/**
 * Item must be a Uri or the cast throws; it is always passed through unchanged.
 */
class WebDialogLogUriHandler : (Any) -> el.q0_2<Any> {
    override fun invoke(
        item: Any
    ): el.q0_2<Any> = (item as Uri).let { uri ->
        uri.getQueryParameter("log")
            ?.takeIf { !it.isBlank() }
            ?.let { hm.l_2.irrelevant(VirtualZoneConfirmClickLogger(uri)).map { item } }
            ?: el.k0_2.just(item)
    }
}
