/*
 * Reads the service center number string resource and parses it with toUri on each call; the text
 * is parsed as given, so any scheme must already be in the resource.
 */
package torrorel

import android.net.Uri
import androidx.core.net.toUri
import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelActivity
import mellevo.Mellevo.R

internal class ServiceCenterTelUri(
    private val activity: TorroRelActivity
) : (Unit) -> Uri {
    override fun invoke(it: Unit): Uri {
        return activity.context.getString(R.string.service_center_tel_number).toUri()
    }
}
