/*
 * Keeps the welcome pager, its auto-scroll flag and its tab indicator in step as pages move. A
 * user drag turns auto-scroll off, a settled scroll may jump to another item, and each selection
 * moves the indicator. Item counts here are the adapter's size minus two.
 */
package account.welcome

import androidx.viewpager2.widget.ViewPager2
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity

class PageChangeListener(
        private val activity: WelcomeActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            activity.viewModel.isPagerAutoScroll.onNext(false)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)

        val adjustedPosition = activity.positionToAdjust(position, activity.binding.viewPager.adapter?.itemCount?.minus(2) ?: 0)
        // Only once scrolling settles does a differing positionToAdjust result cause a jump, and
        // the jump runs without animation, so no scroll is visible.
        if ((positionOffset == 0f || positionOffsetPixels == 0) && position != adjustedPosition) {
            activity.binding.viewPager.setCurrentItem(adjustedPosition, false)
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val listSize = activity.binding.viewPager.adapter?.itemCount?.minus(2) ?: 0
        activity.binding.indicator.selectTab(activity.binding.indicator.getTabAt(activity.positionToPage(position, listSize)))
    }
}
