/*
 * Moves the welcome pager to the given item index, smoothly by default.
 */
package account.welcome

import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity

class ScrollToIndex(
        private val activity: WelcomeActivity
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        activity.binding.viewPager.currentItem = it
    }
}
