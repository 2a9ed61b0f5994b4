/*
 * Sets the toolbar back icon's visibility from the hasHistory flag passed in.
 */
package welrolio

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

internal class WelroLioToolbarBackIcon(
    private val activity: WelroLioActivity
) : (Boolean) -> Unit {
    override fun invoke(hasHistory: Boolean) {
        activity.binding.toolbarWelroLio.backIcon.setVisible(hasHistory)
    }
}
