/*
 * Captures a return photo, stores it as a JPEG in the cache, then uploads it and attaches the
 * returned file key to the current ride. savePhoto runs capture, downscale, file write and EXIF
 * rotation on the IO scheduler, then publishes the file on takeAPhotoFile before setting the
 * success flag. uploadBriveRex gets a file key from the repository and passes it to
 * updateBriveRex, which reads the latest ridingId and sends a success signal. Each operation
 * blocks the UI under its own loading key and releases it on every outcome. ridingId must hold a
 * value before the update runs, or no signal is sent.
 */
package kr.mellevo.socarapp4.feature.bike.takereturnphoto

import android.graphics.Bitmap
import androidx.exifinterface.media.ExifInterface
import auth.error.ApiErrorHandler
import app.fileops.CacheFiles
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import dagger.Lazy
import jz.AppComponent
import io.fotoapparat.Fotoapparat
import io.fotoapparat.parameter.Resolution
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.controller.BikeRepository
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.pref.di.Prefs
import app.relay.StateRelay
import bike.returnphoto.ErrorHandlingModule
import rx.single.subscribeOnIo
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.device2.ContextSupplier
import app.format.elapsedNanos
import java.io.File

class BikeTakeReturnPhotoViewModel: BaseViewModel() {

    // region Model
    @field:FieldOnly val ridingId: StateRelay<Optional<String>> = StateRelay.create(Optional.none())
    /**
     * Becomes true only after the captured file has been written and published on takeAPhotoFile.
     */
    val isTakeAReturnShotLoadingSuccess: StateRelay<Boolean> = StateRelay.create(false)
    val takeAPhotoFile: StateRelay<Optional<File>> = StateRelay.create(Optional.none())
    // endregion

    // region Components
    @Inject
    lateinit var prefs: Lazy<Prefs>
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject
    lateinit var bikeUserController: BikeRepository
    // endregion

    // region LoadingIds
    object LoadingIds : RequestCodeBase() {
        /**
         * Each next() call gives a separate code, so every operation's loading state is blocked
         * and released on its own.
         */
        val SAVE_PHOTO = next()
        val UPLOAD_BIKE_RETURN_SHOT = next()
        val UPDATE_BIKE_RETURN_SHOT = next()
    }
    // endregion

    // region Dependency Injection
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorHandlingModule(contextSupplier))
            .inject(this)
    }
    // endregion

    fun savePhoto(fotoapparat: Fotoapparat) {
        val key = LoadingSpec(LoadingIds.SAVE_PHOTO)
        blockUi(true, key)
        // Clears any earlier success so observers do not act on a stale photo while a new capture
        // runs.
        isTakeAReturnShotLoadingSuccess.onNext(false)
        val filename = Long.elapsedNanos().toString()
        // Created before the chain so the write, the EXIF edit and the final map all refer to the
        // same file.
        val cacheFile = CacheFiles.getFile(appContext, "captured_image", filename)
        Single.fromCallable {
            // Capture a bitmap whose longer side is at most PHOTO_DIMENSION_MAX
            fotoapparat.takePicture()
                .toBitmap { resolution ->
                    val ratio = minOf(1f, PHOTO_DIMENSION_MAX.toFloat() / maxOf(resolution.width, resolution.height))
                    // Example: 4000x3000 gives ratio 2048/4000 = 0.512 and a 2048x1536 bitmap;
                    // 1920x1080 gives ratio 1 and stays unchanged.
                    Resolution((resolution.width * ratio).toInt(), (resolution.height * ratio).toInt())
                }
                .await()
        }
            .subscribeOnIo()
            .flatMap { photo ->
                Single.fromCallable {
                    // The JPEG must be on disk before the EXIF step, because ExifInterface edits
                    // the saved file.
                    cacheFile.outputStream().use { photo.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    photo
                }
            }
            .flatMap { photo ->
                Single.fromCallable {
                    // The tag is rotated by the negative of the capture rotation, and
                    // saveAttributes rewrites it into the file.
                    ExifInterface(cacheFile.absolutePath).apply {
                        rotate(-photo.rotationDegrees)
                        saveAttributes()
                    }
                    photo
                }
            }
            .map { cacheFile }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    // Both this block and dialogErrorFunctions handle the error; the flag stays
                    // false.
                    blockUi(false, key)
                    isTakeAReturnShotLoadingSuccess.onNext(false)
                } + dialogErrorFunctions).onError,
                onSuccess = { file ->
                    blockUi(false, key)
                    takeAPhotoFile.onNext(file.asOptional())
                    isTakeAReturnShotLoadingSuccess.onNext(true)
                }
            )
    }

    fun uploadBriveRex(file: File) {
        val key = LoadingSpec(LoadingIds.UPLOAD_BIKE_RETURN_SHOT)
        blockUi(true, key)
        // On success the upload key is released before updateBriveRex blocks under its own key, so
        // the two loading spans run one after the other.
        bikeUserController.createBriveRex(file)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { blockUi(false, key) }
                        + api2ErrorFunctions
                        + dialogErrorFunctions).onError,
                onSuccess = { fileKey ->
                    blockUi(false, key)
                    updateBriveRex(fileKey)
                }
            )
    }

    private fun updateBriveRex(fileKey: String) {
        val key = LoadingSpec(LoadingIds.UPDATE_BIKE_RETURN_SHOT)
        blockUi(true, key)
        // first() reads only the current value; if no ride id is set, the Maybe completes empty
        // and onComplete releases the loading without sending a signal.
        ridingId
            .first()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .flatMapSingleElement { id ->
                bikeUserController.updateBriveRex(fileKey = fileKey, ridingId = id).map { id }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { blockUi(false, key) }
                        + api2ErrorFunctions
                        + dialogErrorFunctions).onError,
                onComplete = { blockUi(false, key) },
                onSuccess = ShotUpdateSuccessHandler(this, key)
            )
    }

    // region Signal

    data class SucceedBriveRexUpdateSignal(val ridingId: String): Signal

    // endregion

    companion object {
        // region Constant
        const val PHOTO_DIMENSION_MAX = 2048
        // endregion
    }
}
