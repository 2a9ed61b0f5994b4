/*
 * Scroll-state callback for the ads pager that reacts only to SCROLL_STATE_DRAGGING, emitting
 * false through onNext on the view model's isPagerAutoScroll. Idle and settling states change
 * nothing, and the PageChangeListener argument is not read.
 */
package app.di.ads

import androidx.viewpager2.widget.ViewPager2
import kr.mellevo.socarapp4.feature.main.ads.PopupAdsDialogFragment
import app.recyclerview.animation.PageChangeListener

internal class PagerAutoScrollStopper(
    private val fragment: PopupAdsDialogFragment,
) : (PageChangeListener, Int) -> Unit {

    override fun invoke(pageChangeListener: PageChangeListener, scrollState: Int) {
        if (scrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
            // 수동으로 스크롤을 시작한 경우 자동 스크롤은 정지 상태로 전환.
            fragment.viewModel.isPagerAutoScroll.onNext(false)
        }
    }
}
