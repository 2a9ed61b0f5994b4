/*
 * Opens the dialer with the given URI through the activity's requestActivity helper; ACTION_DIAL
 * fills in the number without placing the call.
 */
package torrorel

import android.content.Intent
import android.net.Uri
import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelActivity

internal class ServiceCenterDial(
    private val activity: TorroRelActivity
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        activity.activity.requestActivity(Intent(Intent.ACTION_DIAL, uri)).asDefault()
    }
}
