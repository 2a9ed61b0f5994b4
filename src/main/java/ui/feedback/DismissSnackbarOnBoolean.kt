/*
 * Dismisses the held snackbar on every call, ignoring the Boolean value, null included.
 */
package ui.feedback

import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar

internal class DismissSnackbarOnBoolean(
    val snackbar: DesignComponentSnackbar
) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        snackbar.dismiss()
    }
}
