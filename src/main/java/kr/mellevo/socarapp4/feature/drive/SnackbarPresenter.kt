/*
 * Shows a design snackbar with fixed text over the activity background, raised by the given slide
 * height plus medium padding, and keeps it on the activity.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar

class SnackbarPresenter(
    private val activity: DriveStatusActivity,
    private val text: String
) : (Int) -> Unit {

    override fun invoke(slideHeight: Int) {
        activity.apply {
            val designSnackbar = DesignComponentSnackbar.Builder(activity, binding.background)
                .setText(text)
                .build()
            // Stored on the activity before showing, replacing any earlier snackbar reference.
            snackBar = designSnackbar
            // A slide height of 0 leaves PADDING_MEDIUM alone as the offset.
            designSnackbar.show(slideHeight + DriveStatusActivity.PADDING_MEDIUM)
        }
    }
}
