/*
 * Hands the URL string to whichever app handles ACTION_VIEW for it, through the activity's
 * requestActivity helper.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

import android.content.Intent
import android.net.Uri

internal class OpenUrlHandler(
    private val activity: BraraNixSucceedActivity,
) : (String) -> Unit {

    override fun invoke(url: String) {
        activity.activity.requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))).asDefault()
    }
}
