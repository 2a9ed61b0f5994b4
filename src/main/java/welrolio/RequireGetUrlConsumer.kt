package welrolio

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

/**
 * Loads the guide url again when required, otherwise resets the failure state and reloads the page.
 */
internal class RequireGetUrlConsumer(
    private val activity: WelroLioActivity,
) : (Boolean) -> Unit {
    /**
     * true fetches the url again through the view model; false keeps the url and retries the page.
     */
    override fun invoke(it: Boolean) {
        if (it) {
            activity.viewModel.loadData()
        } else {
            // Failure is cleared before the reload so the error view does not stay up during the
            // retry.
            activity.viewModel.loadFailed.onNext(false)
            activity.binding.webViewWelroLio.reload()
        }
    }
}
