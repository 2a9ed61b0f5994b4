/*
 * Decides what leaving the camera screen does. It reads the current photo list once, off the main
 * thread, and then on the main thread either shows a warning dialog when photos exist or finishes
 * the activity with a transition. The subscription is tied to the activity lifecycle, and errors
 * go to the activity's error handler.
 */
package app.lansavik

import app.click.ActionClickListener
import app.lifecycle7.untilLifecycle
import app.resources5.StyledAlertBuilder
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import rx.single.observeOnMain
import rx.single.subscribeOnIo
import mellevo.Mellevo.R

/**
 * Asks for confirmation before leaving when photos were taken, otherwise finishes.
 */
class PhotoCompletionCheck(
    private val activity: ReportCarCameraActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel
            .photoList
            .first()
            .map(ArgMappingFunction(6, NonEmptyListPredicate))
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onSuccess = IncompletePhotoDialog(activity)
            )
    }

    object NonEmptyListPredicate : (List<UriString>) -> Boolean {

        override fun invoke(images: List<UriString>): Boolean = images.isNotEmpty()
    }

    class IncompletePhotoDialog(
        private val activity: ReportCarCameraActivity
    ) : (Boolean) -> Unit {

        /**
         * incomplete is true when at least one photo was taken, as mapped by
         * NonEmptyListPredicate.
         */
        override fun invoke(incomplete: Boolean) {
            if (incomplete) {
                // Continue passes no listener, and cancel delegates to ActionClickListener with
                // the activity.
                StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                    .setTitle(activity.context.getString(R.string.popup_warning_photo_not_completed_title))
                    .setMessage(activity.context.getString(R.string.popup_warning_photo_not_completed_description))
                    .setPositiveButton(
                        R.string.popup_warning_button_photo_not_completed_continue,
                        null
                    )
                    .setNegativeButton(
                        R.string.popup_warning_button_photo_not_completed_cancel,
                        ActionClickListener(activity, 21)
                    )
                    .show()
            } else {
                // With no photos there is nothing to lose, so the screen finishes without asking.
                activity.activity.finishWithTransition().asScene()
            }
        }
    }
}
