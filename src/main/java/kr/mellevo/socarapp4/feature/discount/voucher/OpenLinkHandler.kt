/*
 * Opens the given link with an ACTION_VIEW intent through the activity's requestActivity call. It
 * then applies asDefault to the result.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import android.content.Intent
import android.net.Uri

internal class OpenLinkHandler(private val activity: VoucherActivity) : (String) -> Unit {
    override fun invoke(link: String) {
        activity.activity.requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))).asDefault()
    }
}
