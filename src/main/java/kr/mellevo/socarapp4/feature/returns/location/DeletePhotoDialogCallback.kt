/*
 * Shows a confirmation dialog before deleting one location photo. The Unit argument is ignored, so
 * any click-like signal can trigger it. The photo holder's context builds the dialog and resolves
 * its title.
 */
package kr.mellevo.socarapp4.feature.returns.location

import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.common.model.UriString
import mellevo.Mellevo.R

class DeletePhotoDialogCallback(
    private val resourceProvider: ReturnLocationMemoActivity.PhotoViewHolder,
    private val activity: ReturnLocationMemoActivity,
    private val photoUri: UriString,
) : kotlin.Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // Deletion of photoUri runs only on confirm; the cancel button has no listener, so it just
        // dismisses the dialog.
        StyledAlertBuilder(resourceProvider.context, R.style.MellevoAlertDialogTheme)
            .setTitle(resourceProvider.context.getString(R.string.CarReportPhoto_alert_title_delete_photo))
            .setPositiveButton(R.string.mellevo_confirm) { _, _ -> activity.viewModel.deleteLocationImage(photoUri) }
            .setNegativeButton(R.string.mellevo_cancel, null)
            .show()
    }
}
