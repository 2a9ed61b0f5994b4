/*
 * Sends serialized envelopes through EnvelopeBridge with a single ActionBarBridge handler, using
 * AppModule's serializer, and reads each answer back as a WebBridgeEnvelope. The handler's params
 * come from the request body string, its result goes back as the answer's body string, and an
 * unknown action or an unreadable body answers with an error code.
 */
package kr.mellevo.protocol.mobile.webbridge

import android.app.Application
import app.di.common.AppModule
import app.webbridge.handlers.ActionBarBridge
import io.reactivex.Single
import jsbridge.EnvelopeBridge
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.mobile.webbridge.ui.ActionBarResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import webbridge.fromSerialized

// A page's request through the bridge code (envelope in, action params out of its body, result back in the answer's
// body) with the serializer the app injects (AppModule's), and the error answers of its failures.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnvelopeBridgeTest {
    /**
     * The serializer comes from AppModule's Moshi, so envelopes and bodies use the app's adapters.
     */
    private val serializer = AppModule(Application()).let { it.provideSerializer(it.provideMoshi()) }
    /**
     * The handler reports canGoBack equal to the requested visible, with a fixed height of 56.
     */
    private val bridge = EnvelopeBridge(serializer, "AndroidInterface", "nativeCallback",
        setOf(ActionBarBridge(serializer) { params -> Single.just(ActionBarResult(canGoBack = params.visible, actionBarHeight = 56f)) }))

    /**
     * The bridge's answer is the first element of the pair; it is parsed back into an envelope for
     * comparison.
     */
    private fun post(request: String) = WebBridgeEnvelope.fromSerialized(bridge.handleEnvelopeSerialized(request).blockingGet().first, serializer)

    @Test
    fun theActionsResultComesBackInTheAnswersBody() {
        // visible=true gives canGoBack=true, and 56f is written as 56.0. The body stays a JSON
        // string inside a StringValue.
        assertEquals(WebBridgeEnvelope(3, "ActionBar", body = StringValue("""{"canGoBack":true,"actionBarHeight":56.0}""")),
            post("""{"requestCode":3,"action":"ActionBar","body":{"value":"{\"visible\":true,\"title\":{\"value\":\"T\"}}"}}"""))
    }

    @Test
    fun failuresAnswerWithTheirErrorCode() {
        // An action no handler claims answers UNKNOWN_ACTION.
        assertEquals(WebBridgeErrorCode.UNKNOWN_ACTION, post("""{"requestCode":1,"action":"Teleport","body":{"value":"{}"}}""").error?.code)
        // An empty body cannot be read as ActionBar params, so the answer is DESERIALIZE_FAIL.
        assertEquals(WebBridgeErrorCode.DESERIALIZE_FAIL, post("""{"requestCode":2,"action":"ActionBar","body":{"value":"{}"}}""").error?.code)
        // A request with no body at all gets the same DESERIALIZE_FAIL.
        assertEquals(WebBridgeErrorCode.DESERIALIZE_FAIL, post("""{"requestCode":2,"action":"ActionBar"}""").error?.code)
    }
}
