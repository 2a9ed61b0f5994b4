/*
 * Asks the user to confirm deleting one photo. Only the positive button asks the view model to
 * remove the image by its type and content URI; cancel just closes the dialog.
 */
package kr.mellevo.socarapp4.feature.report.photo

import mellevo.Mellevo.R

class DeletePhotoDialogAction(
    private val holder: ReportCarPhotoActivity.PhotoHolder,
    private val activity: ReportCarPhotoActivity,
    private val photo: ReportCarPhotoViewModel.PhotoItemHolder.Photo,
) : Function1<Unit?, Unit> {
    /**
     * The Unit argument is ignored, and each call builds and shows a new dialog.
     */
    override fun invoke(p1: Unit?) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder(holder.context, R.style.MellevoAlertDialogTheme)
            .setTitle(holder.context.getString(R.string.CarReportPhoto_alert_title_delete_photo))
            .setPositiveButton(R.string.mellevo_confirm) { _, _ ->
                activity.viewModel.removeImage(photo.type, photo.contentUri)
            }
            .setNegativeButton(R.string.mellevo_cancel, null)
            .show()
    }
}
