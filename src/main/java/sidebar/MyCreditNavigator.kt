/*
 * Closes the host sidebar, then opens the my-credit web page in WebViewActivity through the host
 * fragment, and finally applies the host's scene transition options.
 */
package sidebar

import android.content.Intent
import app.web.WebUrls
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

internal class MyCreditNavigator(private val fragment: SidebarFragment) : (Unit) -> Unit {
    override fun invoke(listener: Unit) {
        fragment.closeHostSidebar()
        val host = fragment.fragment
        val args = WebViewActivity.StartArgs(WebUrls.MY_CREDIT_URL)
        // The request flag is consumed, so only one start goes through, and only while the fragment is added
        if (host.isEnableRequestActivity.compareAndSet(true, false) && host.fragment.isAdded) {
            val intent = Intent(host.context, WebViewActivity::class.java)
            val argsClass = WebViewActivity.StartArgs::class
            // The args go under a key made from the args class's qualified name, or its JVM name
            // when that is null, plus a fixed suffix.
            host.intentExtractor.putToStartIntent(
                intent,
                "${argsClass.qualifiedName ?: argsClass.jvmName}<start-intent-args>",
                args,
                WebViewActivity.StartArgs::class
            )
            host.superStartActivity(intent)
        }
        // This runs even when the start was skipped.
        host.TransitionOptions().asScene()
    }
}
