/*
 * Opens the web view on the corporate business migration guide URL, then finishes the account
 * selection screen.
 */
package kr.mellevo.socarapp4.feature.account.find.userid

import app.web.WebUrls
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class OpenCorpMigrationGuide(
    private val activity: SelectAccountActivity
) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        activity.startActivity(
            args = WebViewActivity.StartArgs(
                url = WebUrls.CORP_BUSINESS_MIGRATION_GUIDE
            )
        )
        activity.finish()
    }
}
