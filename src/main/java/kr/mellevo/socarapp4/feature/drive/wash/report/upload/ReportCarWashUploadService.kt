/*
 * Uploads a car wash report's photos in the background and reports progress. onHandleIntent reads
 * a ReportCarWashTask from the intent's start args, then uploads its images one after another.
 * Progress goes to reportCarWashController.taskState as (state, task) pairs: UPLOADING at the
 * start and after each image, COMPLETED at the end, and ERROR on failure. Injection happens in
 * onCreate, which Android runs before any intent is handled, so the lateinit fields are set by
 * then.
 */
package kr.mellevo.socarapp4.feature.drive.wash.report.upload

import android.app.IntentService
import android.content.Intent
import app.device2.StateBundler
import java.io.InterruptedIOException
import javax.inject.Inject
import io.reactivex.Single
import io.reactivex.Flowable
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.common.controller.PhotoUploader
import kr.mellevo.socarapp4.common.controller.ReportCarWashController
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import app.lifecycle7.untilProcess
import taskstate.TaskState
import auth.error.ApiErrorHandler
import app.state.StartIntentKeys
import mellevo.Mellevo.MellevoApplication

class ReportCarWashUploadService : IntentService("report_car_wash_upload") {

    override fun onCreate() {
        super.onCreate()

        // This must run before onHandleIntent reads the lateinit fields below, or reading them
        // throws UninitializedPropertyAccessException.
        MellevoApplication.context.appComponent.inject(this)
    }

    @Inject lateinit var intentExtractor: StateBundler

    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    @Inject lateinit var photoUploadController: PhotoUploader

    @Inject lateinit var reportCarWashController: ReportCarWashController

    data class StartArgs(
        val reportCarWashTask: ReportCarWashTask,
    ) : StartIntentKeys

    /**
     * Failures of this type count as an interruption, not a failure, so they publish no ERROR
     * state.
     */
    class TaskInterruptedException(detailMessage: String) : InterruptedIOException(detailMessage)

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    override fun onHandleIntent(intent: Intent?) {
        intent ?: return

        // Start args are stored in the intent under a key derived from their class name
        val argsClass = StartArgs::class
        val startArgs = intentExtractor.extractStartIntent(
            intent,
            (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
            argsClass,
        )
        // If the args or the task are missing, the call returns without publishing any state.
        val reportCarWashTask = startArgs?.reportCarWashTask ?: return

        reportCarWashController.taskState.onNext(Pair(TaskState.UPLOADING, reportCarWashTask))

        // concatMap runs one upload at a time, so images upload in list order and a failure stops
        // the rest. An empty list completes at once and goes straight to COMPLETED.
        Flowable.fromIterable(reportCarWashTask.images)
            .concatMap { uploadItem ->
                reportingImage(uploadItem, reportCarWashTask.rentalId)
                    .toFlowable()
            }
            .onBackpressureLatest()
            .untilProcess()
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    // After an interruption, taskState keeps the last state that was published.
                    if (it !is TaskInterruptedException) {
                        reportCarWashController.taskState.onNext(Pair(TaskState.ERROR, reportCarWashTask))
                    }
                }
                    .plus(api2ErrorFunctions)
                    .plus(logErrorFunctions)
                    .onError,
                onComplete = {
                    reportCarWashController.taskState.onNext(Pair(TaskState.COMPLETED, reportCarWashTask))
                },
                onNext = {
                    reportCarWashController.taskState.onNext(Pair(TaskState.UPLOADING, reportCarWashTask))
                }
            )
    }

    /**
     * Single.flatMap hands the image to ReportImageUpload for this rental, so each image yields
     * one result or an error.
     */
    private fun reportingImage(image: ReportCarWashImage, rentalId: String): Single<ReportCarWashImage> =
        Single.just(image)
            .flatMap(ReportImageUpload(this, rentalId))

}
