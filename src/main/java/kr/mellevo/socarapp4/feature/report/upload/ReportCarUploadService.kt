/*
 * Runs as an IntentService that uploads the photos of one rental report and publishes progress to
 * reportCarController.taskState. Each update is an optional pair of a TaskState and the full photo
 * list. The service publishes UPLOADING at the start and after each photo, COMPLETED at the end,
 * and ERROR on the first failure. Dependencies are injected in onCreate before any intent is
 * handled.
 */
package kr.mellevo.socarapp4.feature.report.upload

import android.app.IntentService
import android.content.Intent
import auth.error.ApiErrorHandler
import com.squareup.moshi.JsonClass
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import java.io.InterruptedIOException
import javax.inject.Inject
import io.reactivex.Single
import io.reactivex.Flowable
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.controller.PhotoUploader
import kr.mellevo.socarapp4.common.controller.CarReportRepository
import app.lifecycle7.untilProcess
import app.device2.StateBundler
import mellevo.Mellevo.MellevoApplication
import rx.single.onBackpressureBufferLatest
import io.reactivex.rxkotlin.subscribeBy
import taskstate.TaskState
import app.state.StartIntentKeys

class ReportCarUploadService : IntentService("report_upload") {

    class TaskInterruptedException(detailMessage: String) : InterruptedIOException(detailMessage)

    companion object {
        /**
         * Capacity passed to onBackpressureBufferLatest for the photo stream.
         */
        const val BACK_PRESSURE_BUFFER_SIZE = 100
    }

    @Inject
    lateinit var intentExtractor: StateBundler

    @Inject
    lateinit var photoUploadController: PhotoUploader

    @Inject
    lateinit var reportCarController: CarReportRepository

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    override fun onCreate() {
        super.onCreate()
        // IntentService calls onCreate before onHandleIntent, so the injected fields are set
        // before any intent is processed.
        MellevoApplication.context.appComponent.inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }

        // A missing intent, unreadable arguments or a null photo list returns without publishing
        // any state.
        val startArgs = intentExtractor.extractStartIntent<ReportCarUploadService.StartArgs>(intent)
        if (startArgs == null) {
            return
        }

        val photoList = startArgs.photoList
        if (photoList == null) {
            return
        }

        // Published before the first upload so observers see the list as uploading even before any
        // photo finishes.
        reportCarController
            .taskState
            .onNext(Pair(TaskState.UPLOADING, photoList).asOptional())
        // concatMapSingle uploads one photo at a time in list order. A failing upload ends the
        // stream with onError and skips the rest. For three photos, observers get UPLOADING four
        // times, then COMPLETED.
        Flowable.fromIterable(photoList)
            .onBackpressureBufferLatest(BACK_PRESSURE_BUFFER_SIZE)
            .concatMapSingle { uploadItem ->
                reportingImage(uploadItem, startArgs.rentalId)
            }
            .onBackpressureLatest()
            .untilProcess()
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    // Publishes ERROR first, then combines this handler with the API and log error
                    // handlers through plus.
                    reportCarController
                        .taskState
                        .onNext(Pair(TaskState.ERROR, photoList).asOptional())
                }.plus(api2ErrorFunctions).plus(logErrorFunctions).onError,
                onComplete = {
                    reportCarController
                        .taskState
                        .onNext(Pair(TaskState.COMPLETED, photoList).asOptional())
                },
                onNext = {
                    reportCarController
                        .taskState
                        .onNext(Pair(TaskState.UPLOADING, photoList).asOptional())
                }
            )
    }

    /**
     * Wraps a single image in a Single and passes it to ReportingImageHandler with the rental id.
     * The emitted value only triggers an UPLOADING update.
     */
    private fun reportingImage(image: ReportCarImage, rentalId: String) =
        Single.just(image)
            .flatMap(ReportingImageHandler(this, rentalId))

    /**
     * Start arguments read by intentExtractor, with a Moshi-generated adapter. photoList is
     * nullable, which is why onHandleIntent checks it.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val rentalId: String,
        val photoList: List<ReportCarImage>?
    ) : StartIntentKeys
}
