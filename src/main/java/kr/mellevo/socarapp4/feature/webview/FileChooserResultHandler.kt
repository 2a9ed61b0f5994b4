/*
 * Passes the document picked by a chooser launch back to the web page's file chooser, then clears
 * the pending callback so it is answered once.
 */
package kr.mellevo.socarapp4.feature.webview

import android.net.Uri
import app.dialog.BaseActivity
import androidx.activity.result.ActivityResultCallback

class FileChooserResultHandler<O>(
    private val baseActivity: BaseActivity,
    private val activity: WebViewActivity
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        baseActivity.isEnableRequestActivityForResult.set(true)
        // A null result, such as a cancelled pick, becomes an empty array so the page still gets a
        // reply.
        val uri: Uri? = result as Uri?
        val uris: Array<Uri> = uri?.let { arrayOf(it) } ?: emptyArray()
        activity.fileChooserCallback?.onReceiveValue(uris)
        activity.fileChooserCallback = null
    }
}
