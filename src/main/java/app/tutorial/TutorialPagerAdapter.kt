/*
 * Supplies the tutorial ViewPager2 with one fragment per tutorial page, taking the page count from
 * the enum's size.
 */
package app.tutorial

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dialog.ViewBindingFragment
import kr.mellevo.socarapp4.feature.main.tutorial.pages.accommodation.MainTutorialAccommodationFragment
import kr.mellevo.socarapp4.feature.main.tutorial.pages.move.MainTutorialMoveFragment
import androidx.viewbinding.ViewBinding

class TutorialPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    // 해당 ViewPager2 아이템 갯수를 리턴한다.
    override fun getItemCount(): Int = TutorialPage.values().size

    override fun createFragment(position: Int): ViewBindingFragment<out ViewBinding> {
        // Positions are matched to enum ordinals, not pageOrder, so position 0 builds the move
        // page and position 1 the accommodation page; any other position throws
        // IllegalStateException.
        return when (position) {
            TutorialPage.MOVE.ordinal -> MainTutorialMoveFragment()
            TutorialPage.ACCOMMODATION.ordinal -> MainTutorialAccommodationFragment()
            else -> throw IllegalStateException("존재하지 않는 페이지 입니다.: $position")
        }
    }
}
