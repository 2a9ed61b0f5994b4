/*
 * Pushes the subscribed flag into the view model's loadUrl stream with onNext.
 */
package welrolio

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

internal class WelroLioLoadUrl(
    private val activity: WelroLioActivity
) : (Boolean) -> Unit {
    override fun invoke(subscribed: Boolean) {
        activity.viewModel.loadUrl.onNext(subscribed)
    }
}
