package kr.mellevo.socarapp4.feature.webview

import android.content.DialogInterface
import android.net.Uri
import android.webkit.WebView

/**
 * "Yes" on the unknown-scheme alert of [WebViewClient]: hands the link to the app that handles it
 * (or its store page). Written from its caller in WebViewClient.onFindUnknownScheme.
 */
internal class DialogClickListener(
    private val client: WebViewClient,
    private val view: WebView?,
    private val uri: Uri,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        client.handleIntentUri(view, uri)
    }
}
