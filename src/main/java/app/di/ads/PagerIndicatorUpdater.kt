/*
 * Rebuilds the pager's indicator from the ad list. It clears the indicator layout, then adds one
 * Button per ad, 16dp wide and full height, all with the same drawable. Only the first button
 * starts enabled, and an empty list leaves the indicator empty.
 */
package app.di.ads

import android.widget.Button
import android.widget.LinearLayout
import app.dimension.DimensionUtils
import kr.mellevo.protocol.server.PopupAd
import kr.mellevo.socarapp4.feature.main.ads.PopupAdsDialogFragment
import mellevo.Mellevo.R

internal class PagerIndicatorUpdater(
    private val fragment: PopupAdsDialogFragment,
) : (List<PopupAd>) -> Unit {

    override fun invoke(popupAdItems: List<PopupAd>) {
        fragment.binding.indicator.removeAllViews()

        popupAdItems.forEachIndexed { index, _ ->
            Button(fragment.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    DimensionUtils.dpToPx(16f), LinearLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    // Only buttons after the first get a 4dp start margin, so three ads take
                    // 16+4+16+4+16 = 56dp.
                    if (index > 0) {
                        marginStart = DimensionUtils.dpToPx(4f)
                    }
                }
                setBackgroundResource(R.drawable.popupads_indicator_item)
                isEnabled = index == 0
            }.let { v ->
                fragment.binding.indicator.addView(v)
            }
        }
    }
}
