package welrolio

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

/**
 * Goes back in the guide web view if possible, otherwise closes the screen.
 */
internal class GuideBackHandler(
    private val activity: WelroLioActivity,
) : () -> Unit {
    override fun invoke() {
        if (activity.binding.webViewWelroLio.canGoBack()) {
            activity.binding.webViewWelroLio.goBack()
        } else {
            activity.activity.finishWithTransition().asScene()
        }
    }
}
