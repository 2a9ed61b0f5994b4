/*
 * Builds and shows a SHORT_BUTTON style snackbar with an action label from the Tuple4 that
 * ActionStateLoader emits, once the activity has moved it to the main thread.
 */
package app.snackbar

import app.dimension.dpToPx
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.lib.common.Tuple4

class ActionSnackbarPresenter(
    private val activity: SnackbarReferenceActivity
) : Function1<Tuple4<Boolean, String, String, Int>, Unit> {

    override fun invoke(param: Tuple4<Boolean, String, String, Int>) {
        val (isAnchor, snackbarText, actionText, bottomMargin) = param
        DesignComponentSnackbar.Builder(activity.activity, activity.snackbarBinding.buttonBasic)
            .setText(snackbarText)
            .setAnchor(activity.snackbarBinding.viewAnchor.takeIf { isAnchor })
            .setAction(actionText)
            .setStyle(DesignComponentSnackbar.Style.SHORT_BUTTON)
            .build()
            .show(bottomMargin.dpToPx())
    }
}
