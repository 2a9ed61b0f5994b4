/*
 * Handles web view downloads by opening the download URL with a quick-view intent flagged
 * FLAG_ACTIVITY_NEW_TASK. The target arrives only as a KeyEvent.Callback, and activityType alone
 * decides which class it is cast to, so the two must agree or the cast throws ClassCastException.
 */
package app.coupon.bind

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.webkit.DownloadListener
import app.uri.getQuickViewIntent
import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity
import kr.mellevo.socarapp4.feature.reservation.map.webdialog.BottomSheetWebDialogView
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class QuickViewDownloadListener(
    private val target: KeyEvent.Callback,
    private val activityType: Int
) : DownloadListener {
    /**
     * Only url is used, parsed with Uri.parse; the other download parameters are ignored. Any
     * activityType other than 0, 1 or 2 is treated as WebViewActivity, which launches through
     * requestActivity(...).asDefault() instead of startActivity.
     */
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // activityType tells which kind of host the target is
        when (activityType) {
            // 0 means the target is a SelectCouponActivity, whose context starts the intent.
            0 -> {
                (target as SelectCouponActivity).context.startActivity(Uri.parse(url).getQuickViewIntent(target.context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }

            // 1 means the target is a WelroLioActivity.
            1 -> {
                (target as WelroLioActivity).context.startActivity(Uri.parse(url).getQuickViewIntent(target.context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }

            // 2 means the target is a BottomSheetWebDialogView.
            2 -> {
                (target as BottomSheetWebDialogView).context.startActivity(Uri.parse(url).getQuickViewIntent(target.context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }

            else -> {
                (target as WebViewActivity).activity.requestActivity(Uri.parse(url).getQuickViewIntent(target.context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).asDefault()
            }
        }
    }
}
