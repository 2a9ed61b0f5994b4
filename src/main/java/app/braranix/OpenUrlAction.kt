/*
 * Parses a URL into an ACTION_VIEW intent, passes it to the base activity's requestActivity and
 * calls asDefault on the returned request.
 */
package app.braranix

import android.content.Intent
import android.net.Uri
import kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingActivity

class OpenUrlAction(private val activity: BraraNixLoadingActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        activity.activity.requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))).asDefault()
    }
}
