/*
 * Dismisses the held snackbar on every call with a Throwable, without inspecting it.
 */
package ui.feedback

import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar

internal class DismissSnackbarOnError(
    val snackbar: DesignComponentSnackbar
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        snackbar.dismiss()
    }
}
