/*
 * Receives ViewPager2 page-scroll callbacks and keeps the pager on the position that the
 * fragment's positionToAdjust gives for the raw position.
 */
package app.di.ads

import kr.mellevo.socarapp4.feature.main.ads.PopupAdsDialogFragment
import app.recyclerview.animation.PageChangeListener

class PagerPositionSyncer(
    private val fragment: PopupAdsDialogFragment,
) : (PageChangeListener, Int, Float, Int) -> Unit {

    override fun invoke(
        pageChangeListener: PageChangeListener,
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        // Computed on every callback, even mid-scroll. It is used only once either the offset or
        // the offset in pixels reaches zero.
        val selectedItem = fragment.positionToAdjust(position)

        // 스크롤이 멈췄을 때 조정 대상 위치와 다르면 해당 위치로 즉시 이동
        if ((positionOffset == 0f || positionOffsetPixels == 0) && position != selectedItem) {
            // Passing false makes the jump instant instead of a smooth-scroll animation.
            fragment.binding.adsPager.setCurrentItem(selectedItem, false)
        }
    }
}
