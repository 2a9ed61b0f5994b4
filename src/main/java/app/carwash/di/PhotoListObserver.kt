/*
 * Handles leaving the car wash report screen. It reads the photo list once on the IO scheduler,
 * then on the main thread either finishes the activity or asks for confirmation. Errors go to the
 * activity's dialog error handler.
 */
package app.carwash.di

import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity
import app.lifecycle7.untilLifecycle
import rx.single.observeOnMain
import rx.single.subscribeOnIo
import mellevo.Mellevo.R

class PhotoListObserver(private val activity: ReportCarWashActivity) : () -> Unit {

    override fun invoke() {
        // Reduces the photo list to one emptiness flag taken from its first emission.
        val single = activity.viewModel.photoList.first().map { it.isEmpty() }

        single.subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity.activity)
            .subscribeBy(activity.dialogErrorFunctions.onError) { isEmpty ->
                // Leave right away when there are no photos; otherwise ask first.
                if (isEmpty) {
                    activity.activity.finishWithTransition().asScene()
                } else {
                    with(com.google.android.material.dialog.MaterialAlertDialogBuilder(activity.context, R.style.MellevoAlertDialogTheme)) {
                        setTitle(R.string.alert_carwash_title_cancel)
                        setMessage(R.string.alert_carwash_cancel_notice)
                        // Confirm uses index 0, which finishes the activity rather than sending
                        // the images.
                        setPositiveButton(R.string.common_str_confirm,
                                CarWashDialogClickListener(activity, 0))
                        // A null listener makes cancel only dismiss the dialog and stay on the
                        // screen.
                        setNegativeButton(R.string.common_str_cancel, null)
                        show()
                    }
                }
            }
    }
}
