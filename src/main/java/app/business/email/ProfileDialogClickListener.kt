/*
 * A dialog click listener whose label picks the action; the dialog and the button that was clicked
 * are ignored.
 */
package app.business.email

import android.content.DialogInterface
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.web.WebUrls

class ProfileDialogClickListener(
    private val activity: CorpBusinessSettingActivity,
    private val label: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (label) {
            // Label 0 opens the unpaid list page in WebViewActivity.
            0 -> activity.activity.startActivity(WebViewActivity::class.java, WebViewActivity.StartArgs(WebUrls.UNPAID_LIST_DETAIL_MY_PAGE_URL))
            else -> activity.viewModel.apply {
                logDeleteClick()
                deleteProfile()
            }
        }
    }
}
