/*
 * Uploads the images of a return-location task in the background. onCreate injects the
 * collaborators, then onHandleIntent reads StartArgs from the start intent and posts each image in
 * turn through ImagePoster. Progress goes out as (TaskState, task) pairs pushed into
 * returnController.taskState: UPLOADING at the start and after each image, COMPLETED at the end,
 * and ERROR on a failure.
 */
package kr.mellevo.socarapp4.feature.returns.location.upload

import android.app.IntentService
import android.content.Intent
import app.device2.StateBundler
import java.io.InterruptedIOException
import javax.inject.Inject
import com.squareup.moshi.JsonClass
import io.reactivex.Single
import io.reactivex.Flowable
import kr.mellevo.socarapp4.common.controller.PhotoUploader
import kr.mellevo.socarapp4.common.controller.CarReturnApiClient
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import app.lifecycle7.untilProcess
import mellevo.Mellevo.MellevoApplication
import auth.error.ApiErrorHandler
import rx.single.onBackpressureBufferLatest
import app.state.StartIntentKeys
import taskstate.TaskState

class ReturnLocationImageUploadService : IntentService("return_location_upload") {

    /* DI Components */
    @Inject lateinit var intentExtractor: StateBundler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var photoUploadController: PhotoUploader
    @Inject lateinit var returnController: CarReturnApiClient
    /* DI Components END */

    override fun onCreate() {
        super.onCreate()
        // Injection has to run here, before onHandleIntent, because every lateinit field below is
        // read there.
        MellevoApplication.context.appComponent.inject(this)
    }

    public override fun onHandleIntent(intent: Intent?) {
        // A null intent, or extras that don't yield StartArgs, ends the call quietly with no state
        // pushed.
        intent ?: return
        val args = intentExtractor.extractStartIntent<StartArgs>(intent) ?: return
        val task = args.returnLocationImageTask ?: return

        // The task is announced before the first image. With an empty image list, COMPLETED
        // follows straight away from onComplete.
        returnController.taskState.onNext(Pair(TaskState.UPLOADING, task))
        // concatMap starts one image's upload only after the previous one has finished. Images are
        // posted one at a time in list order, and the first failure ends the stream so the rest
        // are not posted.
        Flowable.fromIterable(task.images)
            .onBackpressureBufferLatest(100)
            .concatMap { uploadItem ->
                postImage(uploadItem, task.rentalId)
                    .toFlowable()
            }
            .onBackpressureLatest()
            .untilProcess()
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    // An interruption still reaches the combined API and log handlers, but it does
                    // not mark the task as ERROR.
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

    /**
     * Wraps one image so that ImagePoster, built from this service and the rental id, turns it
     * into the upload Single.
     */
    private fun postImage(image: ReturnLocationImage, rentalId: String) =
        Single
            .just(image)
            .flatMap(ImagePoster(this, rentalId))

    @JsonClass(generateAdapter = true)
    data class StartArgs(val returnLocationImageTask: ReturnLocationImageTask) : StartIntentKeys

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * The onError lambda checks for this type so that it skips the ERROR state.
     */
    class TaskInterruptedException(detailMessage: String) : InterruptedIOException(detailMessage)
}
