/*
 * Ignores its flag and returns the pager's one-based page, so item 0 gives 1.
 */
package account.welcome

import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity

class CurrentPageNumber(
        private val activity: WelcomeActivity
) : (Boolean) -> Int {
    override fun invoke(it: Boolean): Int = activity.binding.viewPager.currentItem + 1
}
