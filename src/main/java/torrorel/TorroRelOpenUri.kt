/*
 * Opens the given URI with an ACTION_VIEW intent through the activity's requestActivity helper, so
 * the system picks the handler.
 */
package torrorel

import android.content.Intent
import android.net.Uri
import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelActivity

internal class TorroRelOpenUri(
    private val activity: TorroRelActivity
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        activity.activity.requestActivity(Intent(Intent.ACTION_VIEW, uri)).asDefault()
    }
}
