/*
 * Shows the selected page as one-based position over the adapter's item count; for example,
 * position 0 with three photos reads 1/3.
 */
package kr.mellevo.photo.check

import androidx.viewpager2.widget.ViewPager2

internal class PageIndicatorListener(
    private val activity: CheckPhotoActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.binding.run { indexIndicator.text = "${position + 1}/${activity.adapter.currentList.size}" }
    }
}
