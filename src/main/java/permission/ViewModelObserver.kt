/*
 * Keeps the LoadingState items of the view model's signals and shows or hides the screen's
 * progress for each one on the main thread.
 */
package permission

import app.lifecycle7.untilLifecycle
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.notice.permission.PermissionNoticeActivity
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd

/** Shows and hides the screen's progress as its view model's loading signals say, until the screen ends. */
class ViewModelObserver(private val activity: PermissionNoticeActivity) : () -> Unit {
    /**
     * Reads activity.viewModel and its error handlers at once, so they have to be set before this
     * runs.
     */
    override fun invoke() {
        // Errors go to logErrorFunctions before the stream resumes, repeatWhen resubscribes after
        // it ends, and onBackpressureLatest keeps only the newest state while the main thread
        // lags.
        activity.viewModel.signals()
            .filter { it is BaseViewModel.LoadingState }
            .map { it as BaseViewModel.LoadingState }
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = activity.dialogErrorFunctions.onError) {
                // toBlock true shows progress with its spec; false hides it.
                if (it.toBlock) activity.showProgress(it.spec) else activity.hideProgress()
            }
    }
}
