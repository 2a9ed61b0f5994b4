/*
 * Shows a long-button design snackbar from one combined snapshot of the anchor flag, message text,
 * action label and bottom margin.
 */
package app.snackbar

import app.dimension.dpToPx
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.lib.common.Tuple4

class SnackbarShowAction(val view: SnackbarReferenceActivity) : (Tuple4<Boolean, String, String, Int>) -> Unit {

    override fun invoke(p1: Tuple4<Boolean, String, String, Int>) {
        // Destructures in Tuple4 order: anchor flag, text, action text, margin; the margin passes
        // through dpToPx before show.
        val (isAnchor, text, actionText, bottomMargin) = p1
        // The snackbar is tied to the basic button, and the anchor view is passed only when the
        // flag is set, otherwise null.
        DesignComponentSnackbar.Builder(
            view.activity,
            view.binding.buttonBasic
        )
            .setText(text)
            .setAnchor(if (isAnchor) view.binding.viewAnchor else null)
            .setAction(actionText)
            .setStyle(DesignComponentSnackbar.Style.LONG_BUTTON)
            .build()
            .show(bottomMargin.dpToPx())

    }

}
