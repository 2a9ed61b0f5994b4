/*
 * Each test goes through answer(), which starts a fresh WebViewActivity, posts one envelope to the
 * bridge, and waits for the matching reply. The test then looks for the error name in the text of
 * that reply.
 */
package kr.mellevo.socarapp4.feature.webview

import android.webkit.WebView
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What the web bridge answers a page whose message it can't serve: an error envelope under the page's request code. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeErrorsTest {

    /**
     * Returns the last script or URL handed to the page once it contains nativeCallback and this
     * request's code.
     */
    private fun answer(message: String, requestCode: Int): String {
        val activity = Screens.start(Screens.startIntent(WebViewActivity::class.java, WebViewActivity.StartArgs("https://example.com/page.html")))
        val web = shadowOf(activity.findViewById<WebView>(R.id.web_view))
        (web.getJavascriptInterface("AndroidInterface") as jsbridge.JavascriptBridge).postAction(message)
        fun last() = web.lastEvaluatedJavascript ?: web.lastLoadedUrl.orEmpty()
        // Waiting for the exact request code ties the reply to this message, not to some other
        // callback.
        assertTrue(Screens.idleUntil { "nativeCallback" in last() && "\"requestCode\":$requestCode" in last() })
        return last()
    }

    @Test
    fun anActionTheAppLacksIsAnsweredUnknownAction() {
        Screens.backend()
        // The envelope is well formed, but no handler exists for its action name.
        val answer = answer("""{"requestCode":5,"action":"NoSuchAction","body":{"value":"{}"}}""", 5)
        // The reply text is the assertion message, so a failure shows what came back.
        assertTrue(answer, "UNKNOWN_ACTION" in answer)
    }

    @Test
    fun aBodyThatIsNoJsonOfTheActionIsAnsweredDeserializeFail() {
        Screens.backend()
        // Ping is a known action, but its body value "not json" cannot be parsed into Ping's body.
        val answer = answer("""{"requestCode":6,"action":"Ping","body":{"value":"not json"}}""", 6)
        assertTrue(answer, "DESERIALIZE_FAIL" in answer)
    }
}
