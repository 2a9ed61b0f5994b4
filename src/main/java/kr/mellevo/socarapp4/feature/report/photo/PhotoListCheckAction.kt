/*
 * Decides whether the photo screen may close. It reads one value of the view model's photo list
 * and treats a present, non-empty list as photo work not yet done. In that case it warns the user;
 * otherwise it closes the screen at once. The read is tied to the activity's lifecycle, and errors
 * go to the activity's dialog error handler.
 */
package kr.mellevo.socarapp4.feature.report.photo

import app.lifecycle7.untilLifecycle
import io.reactivex.rxkotlin.subscribeBy
import rx.single.observeOnMain
import rx.single.subscribeOnIo
import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

internal class PhotoListCheckAction(
    private val activity: ReportCarPhotoActivity
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = activity.viewModel

        // first() limits the check to a single value, so later list updates don't show the dialog
        // again; an absent or empty list maps to false and closes the screen.
        viewModel.photoList
            .first()
            .map { !it.getOrNull().isNullOrEmpty() }
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onSuccess = { isPhotoNotCompleted ->
                    if (isPhotoNotCompleted) {
                        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                            .setTitle(activity.context.getString(R.string.popup_warning_photo_not_completed_title))
                            .setMessage(activity.context.getString(R.string.popup_warning_photo_not_completed_description))
                            .setPositiveButton(R.string.popup_warning_button_photo_not_completed_continue,
                                null)
                            .setNegativeButton(R.string.popup_warning_button_photo_not_completed_cancel,
                                DialogButtonListener(activity, 0))
                            .show()
                    } else {
                        activity.activity.finishWithTransition().asPaging()
                    }
                }
            )
    }
}
