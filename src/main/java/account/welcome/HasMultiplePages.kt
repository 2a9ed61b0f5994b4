/*
 * True when the adapter count minus two exceeds one; 4 items gives 2, so true.
 */
package account.welcome

import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity

class HasMultiplePages(
        private val activity: WelcomeActivity
) : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = (activity.binding.viewPager.adapter?.itemCount?.minus(2) ?: 0) > 1
}
