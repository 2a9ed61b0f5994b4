/*
 * Turns three loading flags into the visibility of the request button, progress indicator, error
 * group and loading overlay; a load still in flight takes priority over a failure.
 */
package welrolio

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

/**
 * Switches between the loading, error and loaded views.
 */
internal class LoadingStateConsumer(
    private val activity: WelroLioActivity,
) : (Triple<Boolean, Boolean, Boolean>) -> Unit {
    override fun invoke(it: Triple<Boolean, Boolean, Boolean>) {
        // The order is (url loading, page loading, failed); for example, (false, true, true) still
        // shows progress, because loadFailed is read only once both loads have finished.
        val (loadingUrl, loadingPage, loadFailed) = it
        if (!loadingUrl && !loadingPage) {
            // Both loads are done and failed: hide the button and the progress indicator, and show
            // the error group with the overlay container.
            if (loadFailed) {
                activity.binding.requestButton.setVisible(false)
                activity.binding.passportCommonLoading.loadingProgress.setVisible(false)
                activity.binding.passportCommonLoading.groupLoadingError.setVisible(true)
                activity.binding.passportCommonLoading.contentsLoadingBlockContainer.setVisible(true)
            } else {
                activity.binding.passportCommonLoading.loadingProgress.setVisible(false)
                activity.binding.requestButton.setVisible(false)
                activity.binding.passportCommonLoading.contentsLoadingBlockContainer.setVisible(false)
                activity.binding.requestButton.setVisible(true)
            }
        } else {
            activity.binding.requestButton.setVisible(false)
            activity.binding.passportCommonLoading.groupLoadingError.setVisible(false)
            activity.binding.passportCommonLoading.loadingProgress.setVisible(true)
            activity.binding.passportCommonLoading.contentsLoadingBlockContainer.setVisible(true)
        }
    }
}
