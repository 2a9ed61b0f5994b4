/*
 * Works as a Unit-to-Unit click callback: it builds an ACTION_VIEW intent for the banner's
 * finishBanner link and passes it to requestActivity.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

import android.content.Intent
import android.net.Uri

class BannerClickHandler(
    private val activity: BraraNixSucceedActivity,
    private val banner: BraraNixSucceedViewModel.ItemHolder.Banner
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.activity.requestActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(banner.finishBanner.link))
        ).asDefault()
    }
}
