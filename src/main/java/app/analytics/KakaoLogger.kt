/*
 * Sends a Kakao ad tracker event fire-and-forget on Dispatchers.IO through GlobalScope, with
 * failures routed to the debug handler's coroutine context instead of the caller.
 */
package app.analytics

import com.kakao.ad.common.json.Event
import com.kakao.ad.tracker.send
import errorhandling.forCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.resources.DebugErrorHandler

class KakaoLogger(
    private val logErrorFunctions: DebugErrorHandler
) {

    fun logToKaKao(event: Event) {
        GlobalScope.launch(Dispatchers.IO + logErrorFunctions.forCoroutine()) {
            send(event)
        }
    }
}
