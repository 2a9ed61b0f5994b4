/*
 * Passes a picked Uri to the activity's pending file chooser callback as a one-element array, then
 * clears that callback.
 */
package kr.mellevo.socarapp4.feature.webview

import android.net.Uri

internal class FileChooserCallback(
        private val activity: WebViewActivity
) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        activity.fileChooserCallback?.onReceiveValue(arrayOf(uri))
        activity.fileChooserCallback = null
    }
}
