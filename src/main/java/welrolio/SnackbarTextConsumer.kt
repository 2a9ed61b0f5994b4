/*
 * Takes one message and builds a design-system snackbar on the activity's background view,
 * anchored to the request button and shown with the activity's paddingPx. Only after the snackbar
 * is shown does it push an empty Optional into snackBarText.
 */
package welrolio

import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

/**
 * Shows the snackbar text and then clears it in the view model.
 */
internal class SnackbarTextConsumer(
    private val activity: WelroLioActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        DesignComponentSnackbar.Builder(activity, activity.binding.background)
            .setText(it)
            .setAnchor(activity.binding.requestButton)
            .build()
            .show(WelroLioActivity.paddingPx)
        activity.viewModel.snackBarText.onNext(Optional.none())
    }
}
