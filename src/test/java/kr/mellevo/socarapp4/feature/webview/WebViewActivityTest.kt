/*
 * Robolectric tests of WebViewActivity and MellevoTalkActivity. They cover: loading the page given
 * in StartArgs, a round trip through the JavaScript bridge, the internal close link, the address
 * field in the menu drawer, and a page's camera file input. Each test starts the screen with
 * Screens.startIntent. It then reads what happened from the shadow WebView (lastLoadedUrl,
 * lastEvaluatedJavascript) and from the shadow activity (started intents, result code, permission
 * requests).
 */
package kr.mellevo.socarapp4.feature.webview

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import android.view.inputmethod.EditorInfo
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import kr.mellevo.designsystem.button.DesignComponentButton
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun loadsItsPageAndAnswersThePageThroughTheBridge() {
        Screens.backend()
        val page = "https://example.com/page.html"
        val activity = Screens.start(Screens.startIntent(WebViewActivity::class.java, WebViewActivity.StartArgs(page)))
        val web = shadowOf(activity.findViewById<WebView>(R.id.web_view))
        // The test waits until some URL has been loaded before comparing it, since loading may not
        // happen at once.
        assertTrue(Screens.idleUntil { web.lastLoadedUrl != null })
        assertEquals(page, web.lastLoadedUrl)

        // The page posts a Ping envelope to the interface it calls; the answer goes back through nativeCallback.
        val bridge = web.getJavascriptInterface("AndroidInterface") as jsbridge.JavascriptBridge
        // Request code 3 and the message "hello" from the body must both come back in the answer.
        bridge.postAction("""{"requestCode":3,"action":"Ping","body":{"value":"{\"message\":\"hello\"}"}}""")
        // The answer may arrive either as evaluated script or as a loaded URL, so both are
        // checked.
        assertTrue(Screens.idleUntil { web.lastEvaluatedJavascript?.contains("nativeCallback") == true || web.lastLoadedUrl?.contains("nativeCallback") == true })
        val answer = web.lastEvaluatedJavascript ?: web.lastLoadedUrl
        assertTrue(answer, answer!!.contains("\"requestCode\":3") && answer.contains("hello"))
    }

    @Test
    fun theTalkScreenOpensItsPageFromTheTalkLink() {
        Screens.backend()
        val page = "https://example.com/talk"
        // MellevoTalkComposer's intent: the web view's StartArgs, CLEAR_TOP.
        val intent = Screens.startIntent(MellevoTalkActivity::class.java, WebViewActivity.StartArgs(page))
            .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val activity = Screens.start(intent)
        val web = shadowOf(activity.findViewById<WebView>(R.id.web_view))
        // The Talk screen must load exactly the page from its StartArgs.
        assertTrue(Screens.idleUntil { web.lastLoadedUrl == page })
    }

    @Test
    fun aCloseLinkWithANextPageSetsTheResultAndOpensThatPage() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(WebViewActivity::class.java, WebViewActivity.StartArgs("https://example.com/page.html")))
        val webView = activity.findViewById<WebView>(R.id.web_view)!!
        // The link is handed straight to the client's URL hook. Its query supplies the result code
        // to set and the next page to open.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "mellevo-internal://close?resultCode=RESULT_OK&url=https://example.com/next")
        var next: android.content.Intent? = null
        // nextStartedActivity is polled until the activity that the close link opens has been
        // started.
        assertTrue(Screens.idleUntil { next = shadowOf(activity).nextStartedActivity; next != null })
        // The result code comes from the link's resultCode parameter.
        assertEquals(WebViewActivity.WebViewResultCodes.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        // The next intent's StartArgs URL must equal the link's url parameter.
        assertEquals("https://example.com/next", Screens.bundler.extractStartIntent<WebViewActivity.StartArgs>(next!!)!!.url)
    }

    @Test
    fun anAddressTypedInTheUrlFieldLoadsOnSearchWithNoErrorPopup() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(WebViewActivity::class.java, WebViewActivity.StartArgs("https://example.com/page.html")))
        val web = shadowOf(activity.findViewById<WebView>(R.id.web_view))
        assertTrue(Screens.idleUntil { web.lastLoadedUrl != null })
        // The condition never holds, so this only lets the full 1000 ms pass.
        Screens.idleUntil(1000) { false } // the menu's loader takes an address once it has rested 500 ms
        // The menu drawer's page buttons each show their label.
        val menu = activity.findViewById<EditText>(R.id.url_edit_text)!!.parent as android.view.ViewGroup
        // The test counts the DesignComponentButtons that sit beside the address field and carry
        // non-blank text; eight are expected.
        assertEquals(8, (0 until menu.childCount).map { menu.getChildAt(it) }.count { it is DesignComponentButton && it.text.isNotBlank() })
        val field = activity.findViewById<EditText>(R.id.url_edit_text)!!
        field.setText("https://example.com/typed")
        // The search action of the keyboard triggers loading the typed text.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The loaded URL must end with the address percent-encoded, as in
        // "https%3A%2F%2Fexample.com%2Ftyped", so the address travels as a parameter rather than
        // being loaded itself.
        assertTrue(Screens.idleUntil { web.lastLoadedUrl?.endsWith(android.net.Uri.encode("https://example.com/typed")) == true })
        // No dialog may have been shown; the list of dialogs is the failure message.
        assertTrue(ShadowDialog.getShownDialogs().toString(), ShadowDialog.getShownDialogs().isEmpty())
    }

    @Test
    fun aPageCameraInputTakesAPhotoIntoANewFileAndTheFileGoesToThePage() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(WebViewActivity::class.java, WebViewActivity.StartArgs("https://example.com/page.html")))
        val webView = activity.findViewById<WebView>(R.id.web_view)!!
        // The page's <input type="file" accept="image/*" capture>.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            // With capture enabled, the chooser takes the camera path; the test checks for that
            // path below.
            override fun isCaptureEnabled() = true
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = android.content.Intent(android.content.Intent.ACTION_GET_CONTENT)
        }
        var chosen: Array<Uri>? = null
        // True means the activity has taken the callback, and it will answer through chosen later.
        assertTrue(shadowOf(webView).webChromeClient.onShowFileChooser(webView, { chosen = it }, params))
        val asked = shadowOf(activity).lastRequestedPermission
        // Only the CAMERA permission may be requested.
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)
        // The grant is made first; 0 is PackageManager.PERMISSION_GRANTED, so the result reports
        // the permission as given.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        var capture: android.content.Intent? = null
        assertTrue(Screens.idleUntil { capture = shadowOf(activity).nextStartedActivityForResult?.intent; capture != null })
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture!!.action)
        // The capture intent names, in EXTRA_OUTPUT, the new file that the photo is to be written
        // to.
        val photo = capture!!.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The result carries no data, so the file Uri can only come from the capture intent's
        // extra.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        assertTrue(Screens.idleUntil { chosen != null })
        // The page's callback must get exactly that one file.
        assertEquals(listOf(photo), chosen!!.toList())
    }
}
