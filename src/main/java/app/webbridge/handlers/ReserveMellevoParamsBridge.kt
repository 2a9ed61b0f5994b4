/*
 * Answers the web page's "ReserveMellevo" action by passing its params to setReserveAction and
 * replying with an empty ReserveMellevoResult; the bridge lists only itself as its handler.
 */
package app.webbridge.handlers

import app.util.Serializer
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider
import io.reactivex.Single
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.ReserveMellevoParams
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.ReserveMellevoResult
import kr.mellevo.webbridge.core.BaseWebBridgeAction

/**
 * Web bridge action "ReserveMellevo": the page's reservation params go to [setReserveAction].
 */
class ReserveMellevoParamsBridge(
    serializer: Serializer,
    val setReserveAction: (ReserveMellevoParams) -> Unit,
    initBlock: () -> Unit = {}
) : BaseWebBridgeAction<ReserveMellevoParams, ReserveMellevoResult>(
    "ReserveMellevo",
    initBlock,
    ReserveMellevoParams::class,
    ReserveMellevoResult::class,
    serializer
), WebBridgeActionProvider {

    override val webBridgeActionHandlers: Set<WebBridgeAction>
        get() = setOf(this)

    // fromCallable defers the callback until subscription, and an exception from setReserveAction
    // becomes the Single's error instead of escaping execute.
    override fun execute(param: ReserveMellevoParams): Single<ReserveMellevoResult> =
        Single.fromCallable {
            setReserveAction(param)
            ReserveMellevoResult()
        }
}
