/*
 * Holds the camera screen's state as relays and turns user actions into signals that the activity
 * reacts to. The relays are the captured photo URIs, the flash setting and the lens setting.
 * initialize must run first: takePhoto and confirm check that cameraOptions is set, and a missing
 * value becomes a ParamNotFoundSignal. takePhoto reads the current URIs, checks the limit and
 * emits a TakePictureSignal whose callbacks append the saved URI. confirm can export every URI to
 * media, then emits ExportSuccessSignal with the resulting list.
 */
package kr.mellevo.photo.camera

import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageCapture.OutputFileOptions
import androidx.camera.core.ImageCapture.OutputFileResults
import androidx.camera.core.ImageCaptureException
import androidx.core.net.toFile
import errorhandling.ErrorHandler
import errorhandling.plus
import app.fileops.CacheFiles
import app.fileops.PhotoExporter
import app.fileops.logError
import app.fileops.logWarn
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kr.mellevo.photo.CameraOptions
import app.lifecycle7.untilLifecycle
import app.relay.EventRelay
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import rx.single.subscribeOnIo
import rx.single.throwIf
import app.state.FieldOnly
import app.lifecycle6.AutoDisposeViewModel

class CameraPreviewViewModel(
    applicationContext: Context,
    logErrorFunctions: DebugErrorHandler,
    dialogErrorFunctions: ReleaseErrorHandler
) : AutoDisposeViewModel() {

    private val context: Context = applicationContext
    private val dialogErrorFunctions: ReleaseErrorHandler = dialogErrorFunctions

    /**
     * Null until initialize runs; the `!!` uses below depend on the throwIf checks running before
     * them.
     */
    var cameraOptions: CameraOptions? = null
        private set
    /**
     * Stops a second capture from starting while one is pending. It is set in takePhoto and
     * cleared on reaching the limit or in either capture callback.
     */
    private var takingPhoto = false

    /**
     * Oldest photo first, because each new capture is appended to the end.
     */
    @FieldOnly val photoUris = StateRelay.create(emptyList<Uri>())
    @FieldOnly val isFlashOn = StateRelay.create(false)
    @FieldOnly val isFrontLens = StateRelay.create(false)

    /**
     * One-shot events for the activity: ToastSignal, TakePictureSignal, ParamNotFoundSignal and
     * ExportSuccessSignal.
     */
    val signals = EventRelay.create<Any>()
    /**
     * Only ParamNotFoundException is turned into a signal here; at subscription this is combined
     * with dialogErrorFunctions, which also receives every error.
     */
    private val errorHandler = ErrorHandler.fromOnError {
        if (it is ParamNotFoundException) {
            signals.onNext(ParamNotFoundSignal())
        }
    }

    /**
     * Reads the current URI list once, exports it only when the options ask for it, and reports
     * the final list.
     */
    fun confirm() {
        photoUris.first()
            .throwIf(ParamNotFoundException("CameraOptions is null.")) { cameraOptions == null }
            .flatMap { uris ->
                if (cameraOptions!!.exportToMedia) {
                    // flatMapSingle runs the exports concurrently, so the list that toList gathers
                    // need not keep the input order.
                    Flowable.fromIterable(uris)
                        .flatMapSingle {
                            PhotoExporter.exportPhoto(
                                context,
                                PhotoExporter.getImageFileName(),
                                cameraOptions!!.exportLocation,
                                it.toFile()
                            )
                        }
                        .toList()
                } else {
                    // Without export, the cache-file URIs are passed on unchanged.
                    Single.just(uris)
                }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy((errorHandler + dialogErrorFunctions).onError) {
                signals.onNext(ExportSuccessSignal(it))
            }
    }

    fun getPhotoThumbnail(): Flowable<PhotoThumbnail> {
        return photoUris.flowable()
            .map {
                // Three photos give "+3"; one photo or none gives an empty label.
                val photoCountText = if (it.size > 1) "+" + it.size else ""
                // The URI is null when no photo has been taken, and otherwise it is the newest
                // photo.
                PhotoThumbnail(it.lastOrNull(), photoCountText)
            }
    }

    fun initialize(cameraOptions: CameraOptions) {
        this.cameraOptions = cameraOptions
        isFlashOn.onNext(cameraOptions.isFlashOn)
        isFrontLens.onNext(cameraOptions.isFrontCameraLens)
    }

    fun onPhotosChanged(photos: List<Uri>?) {
        // A null list is treated as an empty one, which clears all photos.
        photoUris.onNext(photos.orEmpty())
    }

    /**
     * The lock covers only the check and set of takingPhoto; the capture callbacks clear the flag
     * later, outside this lock.
     */
    @Synchronized
    fun takePhoto() {
        if (takingPhoto) {
            return
        }
        takingPhoto = true

        photoUris.first()
            .throwIf(ParamNotFoundException("CameraOptions is null.")) { cameraOptions == null }
            .untilLifecycle(this)
            .subscribeBy((errorHandler + dialogErrorFunctions).onError) { uris ->
                if (uris.size >= cameraOptions!!.limitCount) {
                    takingPhoto = false
                    signals.onNext(ToastSignal("더 이상 촬영할 수 없습니다."))
                } else {
                    // The name has millisecond resolution, so two captures within the same second
                    // get distinct file names.
                    val name = "saved-photo-" + dateFormat.format(System.currentTimeMillis()) + ".jpg"

                    val outputDirectory = CacheFiles.getDir(context, "captured_image")

                    val photoFile = File(outputDirectory, name)

                    // Create output options object which contains the file
                    val outputOptions = OutputFileOptions.Builder(photoFile).build()

                    // The activity performs the capture. The callbacks keep the uris snapshot read
                    // above and build the new list from it.
                    signals.onNext(
                        TakePictureSignal(
                            outputFileOptions = outputOptions,
                            onSuccess = success@{
                                takingPhoto = false
                                val uri = it.savedUri
                                if (uri == null) {
                                    logWarn("Saved file not found.", this)
                                    return@success
                                }
                                photoUris.onNext(uris + uri)
                            },
                            onFail = {
                                takingPhoto = false
                                logError(it, this)
                            }
                        )
                    )
                }
            }
    }

    fun toggleFlash() {
        // blockingGet waits for the relay's current value before emitting its negation.
        isFlashOn.onNext(!isFlashOn.first().blockingGet())
    }

    fun toggleLens() {
        isFrontLens.onNext(!isFrontLens.first().blockingGet())
    }

    data class ToastSignal(val text: String)
    class ParamNotFoundException(message: String) : IllegalStateException(message)
    class ParamNotFoundSignal

    data class TakePictureSignal(
        val outputFileOptions: OutputFileOptions,
        val onSuccess: (OutputFileResults) -> Unit,
        val onFail: (ImageCaptureException) -> Unit
    )

    data class ExportSuccessSignal(val uris: List<Uri>)

    companion object {
        /**
         * The pattern gives 17 digits, from the year down to the millisecond, for capture file
         * names.
         */
        private val dateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.KOREA)
    }
}
