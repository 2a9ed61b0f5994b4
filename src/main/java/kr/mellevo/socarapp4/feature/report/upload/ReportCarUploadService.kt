package kr.mellevo.socarapp4.feature.report.upload

import android.app.IntentService
import android.content.Intent
import auth.error.ApiErrorHandler as Api2ErrorFunctions
import com.squareup.moshi.JsonClass
import errorhandling.ErrorHandler as ErrorHandlers
import errorhandling.plus
import app.resources.ReleaseErrorHandler as DialogErrorFunctions
import app.resources.DebugErrorHandler as LogErrorFunctions
import java.io.InterruptedIOException
import javax.inject.Inject
import io.reactivex.Single as k0_2
import io.reactivex.Flowable as l_2
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.controller.PhotoUploader as PhotoUploadController
import kr.mellevo.socarapp4.common.controller.CarReportRepository as ReportCarController
import app.lifecycle7.untilProcess
import app.device2.StateBundler as IntentExtractor
import mellevo.Mellevo.MellevoApplication
import rx.single.onBackpressureBufferLatest
import io.reactivex.rxkotlin.subscribeBy
import taskstate.TaskState as TaskStatus
import app.state.StartIntentKeys as StartArgsMarker

/**
 * Runs each upload request on the IntentService worker thread, one intent at a time.
 */
class ReportCarUploadService : IntentService("report_upload") {

    class TaskInterruptedException(detailMessage: String) : InterruptedIOException(detailMessage)

    companion object {
        const val BACK_PRESSURE_BUFFER_SIZE = 100
    }

    @Inject
    lateinit var intentExtractor: IntentExtractor

    @Inject
    lateinit var photoUploadController: PhotoUploadController

    @Inject
    lateinit var reportCarController: ReportCarController

    @Inject
    lateinit var api2ErrorFunctions: Api2ErrorFunctions

    @Inject
    lateinit var logErrorFunctions: LogErrorFunctions

    @Inject
    lateinit var dialogErrorFunctions: DialogErrorFunctions

    override fun onCreate() {
        super.onCreate()
        // Injection happens in onCreate because a service has no activity component to supply it.
        MellevoApplication.context.appComponent.inject(this)
    }

    /**
     * A null intent, missing start arguments or a null photo list ends the call without publishing
     * any task state.
     */
    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }

        val startArgs = intentExtractor.extractStartIntent<ReportCarUploadService.StartArgs>(intent)
        if (startArgs == null) {
            return
        }

        val photoList = startArgs.photoList
        if (photoList == null) {
            return
        }

        // UPLOADING is published before the first upload so observers see progress even while the
        // first image is still pending.
        reportCarController
            .taskState
            .onNext(Pair(TaskStatus.UPLOADING, photoList).asOptional())
        // concatMapSingle uploads images one after another in list order; the buffer holds up to
        // BACK_PRESSURE_BUFFER_SIZE (100) pending items before keeping only the latest.
        l_2.fromIterable(photoList)
            .onBackpressureBufferLatest(BACK_PRESSURE_BUFFER_SIZE)
            .concatMapSingle { uploadItem ->
                reportingImage(uploadItem, startArgs.rentalId)
            }
            .onBackpressureLatest()
            .untilProcess()
            .subscribeBy(
                onError = ErrorHandlers.fromOnError {
                    // Any failed image ends the whole batch with ERROR, carrying the full photo
                    // list; later images are not sent.
                    reportCarController
                        .taskState
                        .onNext(Pair(TaskStatus.ERROR, photoList).asOptional())
                }.plus(api2ErrorFunctions).plus(logErrorFunctions).onError,
                onComplete = {
                    reportCarController
                        .taskState
                        .onNext(Pair(TaskStatus.COMPLETED, photoList).asOptional())
                },
                onNext = {
                    reportCarController
                        .taskState
                        .onNext(Pair(TaskStatus.UPLOADING, photoList).asOptional())
                }
            )
    }

    /**
     * Each image goes through ReportingImageHandler with the same rentalId for the whole batch.
     */
    private fun reportingImage(image: ReportCarImage, rentalId: String) =
        k0_2.just(image)
            .flatMap(ReportingImageHandler(this, rentalId))

    /**
     * Moshi generates the adapter used to read these arguments from the start intent.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val rentalId: String,
        val photoList: List<ReportCarImage>?
    ) : StartArgsMarker
}
