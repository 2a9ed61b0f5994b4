package kr.mellevo.socarapp4.feature.returns.location.upload

import android.app.IntentService
import android.content.Intent
import app.device2.StateBundler as IntentExtractor
import java.io.InterruptedIOException
import javax.inject.Inject
import com.squareup.moshi.JsonClass
import io.reactivex.Single as k0_2
import io.reactivex.Flowable as l_2
import kr.mellevo.socarapp4.common.controller.PhotoUploader as PhotoUploadController
import kr.mellevo.socarapp4.common.controller.CarReturnApiClient as ReturnController
import errorhandling.ErrorHandler as ErrorFunctions
import errorhandling.plus
import app.resources.ReleaseErrorHandler as DialogErrorFunctions
import app.resources.DebugErrorHandler as LogErrorFunctions
import io.reactivex.rxkotlin.subscribeBy
import app.lifecycle7.untilProcess
import mellevo.Mellevo.MellevoApplication
import auth.error.ApiErrorHandler as Api2ErrorFunctions
import rx.single.onBackpressureBufferLatest
import app.state.StartIntentKeys as StartArgsMarker
import taskstate.TaskState

/**
 * IntentService runs onHandleIntent on one worker thread, so queued start intents are handled one
 * at a time.
 */
class ReturnLocationImageUploadService : IntentService("return_location_upload") {

    /* DI Components */
    @Inject lateinit var intentExtractor: IntentExtractor
    @Inject lateinit var logErrorFunctions: LogErrorFunctions
    @Inject lateinit var dialogErrorFunctions: DialogErrorFunctions
    @Inject lateinit var api2ErrorFunctions: Api2ErrorFunctions
    @Inject lateinit var photoUploadController: PhotoUploadController
    @Inject lateinit var returnController: ReturnController
    /* DI Components END */

    override fun onCreate() {
        super.onCreate()
        // Injection happens here, before any intent is handled, since the lateinit fields are read
        // in onHandleIntent.
        MellevoApplication.context.appComponent.inject(this)
    }

    public override fun onHandleIntent(intent: Intent?) {
        // A null intent, missing start args or a null task all end the call without publishing any
        // task state.
        intent ?: return
        val args = intentExtractor.extractStartIntent<StartArgs>(intent) ?: return
        val task = args.returnLocationImageTask ?: return

        // UPLOADING is published before the first image is posted, and again after each one
        // completes.
        returnController.taskState.onNext(Pair(TaskState.UPLOADING, task))
        // concatMap posts images one after another in list order; an empty image list goes
        // straight to COMPLETED.
        l_2.fromIterable(task.images)
            .onBackpressureBufferLatest(100)
            .concatMap { uploadItem ->
                postImage(uploadItem, task.rentalId)
                    .toFlowable()
            }
            .onBackpressureLatest()
            .untilProcess()
            .subscribeBy(
                onError = (ErrorFunctions.fromOnError {
                    // An interruption does not publish ERROR, so the task's state stays as last
                    // published.
                    if (it !is TaskInterruptedException) {
                        returnController.taskState.onNext(Pair(TaskState.ERROR, task))
                    }
                } + api2ErrorFunctions + logErrorFunctions).onError,
                onComplete = {
                    returnController.taskState.onNext(Pair(TaskState.COMPLETED, task))
                },
                onNext = {
                    returnController.taskState.onNext(Pair(TaskState.UPLOADING, task))
                }
            )
    }

    private fun postImage(image: ReturnLocationImage, rentalId: String) =
        k0_2
            .just(image)
            .flatMap(ImagePoster(this, rentalId))

    @JsonClass(generateAdapter = true)
    data class StartArgs(val returnLocationImageTask: ReturnLocationImageTask) : StartArgsMarker

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Subclasses InterruptedIOException so an interrupted upload can be told apart from other
     * failures in onError.
     */
    class TaskInterruptedException(detailMessage: String) : InterruptedIOException(detailMessage)
}
