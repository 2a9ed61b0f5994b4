/*
 * Checks the JSON form of WebBridgeEnvelope under the app's Moshi: an error answer round trip, a
 * request whose body stays a string, the fallback for an unknown error code, and rejection of a
 * missing action.
 */
package kr.mellevo.protocol.mobile.webbridge

import android.app.Application
import app.di.common.AppModule
import com.squareup.moshi.JsonDataException
import kr.mellevo.protocol.StringValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The envelope the WebView screens exchange with their pages.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebBridgeEnvelopeJsonTest {
    /**
     * The adapter comes from AppModule's Moshi, the one the app uses.
     */
    private val adapter = AppModule(Application()).provideMoshi().adapter(WebBridgeEnvelope::class.java)

    @Test
    fun writesAndReadsAnErrorAnswer() {
        val envelope = WebBridgeEnvelope(requestCode = 7, action = "ping",
            error = WebBridgeErrorDTO(code = WebBridgeErrorCode.UNKNOWN_ACTION, message = "no such action", extra = mapOf("k" to "v")))
        val json = adapter.toJson(envelope)
        // The absent body is left out of the output rather than written as null; extra is written
        // as a plain object.
        assertEquals("""{"requestCode":7,"action":"ping","error":{"code":"UNKNOWN_ACTION","message":"no such action","extra":{"k":"v"}}}""", json)
        // Reading the written JSON gives back an equal envelope.
        assertEquals(envelope, adapter.fromJson(json))
    }

    @Test
    fun readsARequestWithABody() {
        // The body is not parsed; it stays the string "{}" in a StringValue.
        assertEquals(WebBridgeEnvelope(requestCode = 1, action = "ping", body = StringValue("{}")),
            adapter.fromJson("""{"requestCode":1,"action":"ping","body":{"value":"{}"}}"""))
    }

    @Test
    fun anUnknownErrorCodeReadsAsUnknownError() {
        // The unrecognized code "NEW_CODE" reads as UNKNOWN_ERROR.
        assertEquals(WebBridgeErrorCode.UNKNOWN_ERROR,
            adapter.fromJson("""{"requestCode":1,"action":"a","error":{"code":"NEW_CODE","message":"m"}}""")!!.error!!.code)
    }

    @Test
    fun aMissingActionIsRejected() {
        // action is required, so an envelope with only requestCode throws.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"requestCode":1}""") }
    }
}
