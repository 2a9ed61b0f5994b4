/*
 * Handles a banner link tap by logging the click through the view model first, then requesting an
 * ACTION_VIEW intent for the URI.
 */
package app.telrevik

import android.content.Intent
import android.net.Uri
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

class OpenBannerLink(
    private val activity: DateTimePickerActivity
) : (Uri) -> Unit {
    override fun invoke(it: Uri) {
        activity.viewModel.logBannerClicks()
        activity.activity.requestActivity(
            request = Intent(Intent.ACTION_VIEW, it)
        ).asDefault()
    }
}
