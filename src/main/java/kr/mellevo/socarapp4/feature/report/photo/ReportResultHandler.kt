/*
 * Handles the report outcome. It marks the activity result as REPORTED, then either shows a
 * photo-sent dialog carrying the signal's message or, when there is no message, dismisses the
 * current dialog and finishes the screen with a paging transition.
 */
package kr.mellevo.socarapp4.feature.report.photo

import mellevo.Mellevo.R

class ReportResultHandler(private val activity: ReportCarPhotoActivity) : Function1<Pair<rx.single.Irrelevant?, ReportCarPhotoViewModel.ReportMessageSignal?>, Unit> {
    override fun invoke(p: Pair<rx.single.Irrelevant?, ReportCarPhotoViewModel.ReportMessageSignal?>) {
        // Only the signal is used; a null second value throws NullPointerException.
        val signal = p.second!!

        activity.activity.setResult(ReportCarPhotoActivity.ReportedState.REPORTED)

        if (signal.message != null) {
            com.google.android.material.dialog.MaterialAlertDialogBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                .setTitle(activity.context.getString(R.string.CarReportPhoto_alert_title_photo_sended))
                .setMessage(signal.message)
                .setPositiveButton(R.string.mellevo_confirm, DialogButtonListener(activity, 1))
                .show()
        } else {
            activity.dismissDialog()
            activity.activity.finishWithTransition().asPaging()
        }
    }
}
