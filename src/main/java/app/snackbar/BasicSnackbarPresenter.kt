/*
 * Shows a BASIC style snackbar with no action, from the Triple that AnchorStateLoader emits; the
 * anchor view is used only when the flag is true, and the margin goes through dpToPx before show.
 */
package app.snackbar

import app.dimension.dpToPx
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar

class BasicSnackbarPresenter(
    private val activity: SnackbarReferenceActivity
) : Function1<Triple<Boolean, String, Int>, Unit> {

    override fun invoke(param: Triple<Boolean, String, Int>) {
        val (isAnchor, snackbarText, bottomMargin) = param
        DesignComponentSnackbar.Builder(activity.activity, activity.snackbarBinding.buttonBasic)
            .setText(snackbarText)
            .setAnchor(activity.snackbarBinding.viewAnchor.takeIf { isAnchor })
            .setStyle(DesignComponentSnackbar.Style.BASIC)
            .build()
            .show(bottomMargin.dpToPx())
    }
}
