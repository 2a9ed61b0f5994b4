/*
 * Dialog button listener that opens the app settings screen through the web view activity,
 * whatever button was pressed.
 */
package kr.mellevo.socarapp4.feature.webview

import android.content.DialogInterface
import app.device2.startAppSettingsActivity

class OpenAppSettingsClickListener(
    private val activity: WebViewActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.startAppSettingsActivity()
    }
}
