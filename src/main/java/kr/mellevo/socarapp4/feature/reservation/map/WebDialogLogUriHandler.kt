/*
 * Checks a web dialog URI for a log query parameter that is not blank. If there is one, it runs a
 * VirtualZoneConfirmClickLogger for the URI through Singles.irrelevant and then emits the URI. If
 * not, the URI is emitted at once.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.net.Uri
import rx.single.irrelevant

class WebDialogLogUriHandler : (Uri) -> io.reactivex.SingleSource<Uri> {
    /**
     * A missing or blank log parameter both reach the elvis branch; the logger gets the whole URI,
     * not just the parameter value.
     */
    override fun invoke(
        item: Uri
    ): io.reactivex.SingleSource<Uri> = item.let { uri ->
        uri.getQueryParameter("log")
            ?.takeIf { !it.isBlank() }
            ?.let { io.reactivex.rxkotlin.Singles.irrelevant(VirtualZoneConfirmClickLogger(uri)).map { item } }
            ?: io.reactivex.Single.just(item)
    }
}
