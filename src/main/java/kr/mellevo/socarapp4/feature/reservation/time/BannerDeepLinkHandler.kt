/*
 * Opens a banner deep link by parsing the signal's uri and launching it as an ACTION_VIEW intent
 * through the host activity.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import android.content.Intent
import android.net.Uri
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel.BannerDeepLinkSignal

class BannerDeepLinkHandler(
    private val activity: DateTimePickerActivity
) : (BannerDeepLinkSignal) -> Unit {

    override fun invoke(
        signal: BannerDeepLinkSignal
    ) {
        // Uri.parse does not validate the string, so a malformed uri still reaches the intent.
        activity
            .activity
            .requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(signal.uri)))
            .asDefault()
    }
}
