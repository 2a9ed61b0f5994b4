/*
 * Closes the host sidebar, then starts the web view activity on the alarm my-page URL as a scene.
 */
package sidebar

import android.content.Intent
import app.web.WebUrls
import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

internal class MyPageNavigator(private val fragment: SidebarFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.closeHostSidebar()
        with(fragment.fragment) {
            // The result of requestActivity is the value of the with block, so asScene applies to
            // that request.
            requestActivity(
                Intent(context, WebViewActivity::class.java).putStartArgs(WebViewActivity.StartArgs(
                    WebUrls.ALARM_MY_PAGE_URL
                ))
            )
        }.asScene()
    }
}
