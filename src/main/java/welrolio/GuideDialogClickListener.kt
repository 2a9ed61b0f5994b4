package welrolio

import android.content.DialogInterface
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.web.WebUrls

/**
 * Shared dialog listener: [index] 0 closes the guide and opens the passport migration page,
 * any other value queries the options.
 */
internal class GuideDialogClickListener(
    private val activity: WelroLioActivity,
    private val index: Int,
) : DialogInterface.OnClickListener {
    /**
     * The choice comes from index, set at construction; the clicked button's which value is
     * ignored.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (index) {
            0 -> {
                // The guide is finished before the migration page is started.
                activity.activity.finishWithTransition().asScene()
                activity.activity.startActivity(
                    WebViewActivity::class.java, WebViewActivity.StartArgs(WebUrls.PASSPORT_MIGRATION),
                )
            }
            else -> activity.viewModel.queryOptions()
        }
    }
}
