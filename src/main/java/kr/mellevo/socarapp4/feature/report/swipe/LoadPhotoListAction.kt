/*
 * Reads the current photo list from the view model and returns it to the calling screen as the
 * activity result. The list is fetched on an IO thread, handled on the main thread, and the
 * subscription is tied to the activity's lifecycle. Errors go to the activity's dialog error
 * handler.
 */
package kr.mellevo.socarapp4.feature.report.swipe

import android.content.Intent
import kotlin.reflect.jvm.jvmName
import app.lifecycle7.untilLifecycle
import rx.single.observeOnMain
import rx.single.subscribeOnIo
import io.reactivex.rxkotlin.subscribeBy

class LoadPhotoListAction(private val activity: ReportCarSwipeImageActivity) : () -> Unit {
    override fun invoke() {
        // first() takes a single emission, so the result is set and the screen finished once, even
        // if the list keeps changing.
        activity.viewModel.photoList
            .first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onSuccess = { list ->
                    val resultActivity = activity.activity
                    val resultCode = ReportCarSwipeImageActivity.DefaultResultContract.RESULT_OK
                    val result = ReportCarSwipeImageActivity.SwipePhotoResult(list)
                    val intent = Intent()
                    val intentExtractor = resultActivity.intentExtractor
                    val resultClass = ReportCarSwipeImageActivity.SwipePhotoResult::class
                    // The result is stored under the class name of the result type
                    intentExtractor.putToResultIntent(
                        intent,
                        (resultClass.qualifiedName ?: resultClass.jvmName) + "<result-intent-item>",
                        result,
                        ReportCarSwipeImageActivity.SwipePhotoResult::class,
                    )
                    resultActivity.setResult(resultCode, intent)
                    activity.activity.finishWithTransition().asPaging()
                },
            )
    }
}
