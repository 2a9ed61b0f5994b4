/*
 * Holds camera screen state in StateRelays and drives photo capture. savePhoto blocks the UI,
 * takes a picture on the IO scheduler, writes the bitmap and then its EXIF orientation into a new
 * cache file, appends that file's URI to photoList, then unblocks the UI and, with storage
 * permission, exports a copy. onInject must run first, because savePhoto and logClickGuide
 * subscribe with the injected error handlers.
 */
package app.lansavik

import android.Manifest
import app.device2.ContextSupplier
import app.device2.isPermissionGrantedVararg
import app.fileops.CacheFiles
import app.fileops.PhotoExporter
import app.format.currentMillis
import app.format.elapsedNanos
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.lifecycle7.untilProcess
import app.pref.di.Prefs
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import bike.returnphoto.TakePictureCallable
import errorhandling.ErrorHandler
import errorhandling.plus
import io.fotoapparat.Fotoapparat
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import java.io.File
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PhotoReportingGuide
import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.subscribeOnIo

class LansaVikViewModel : BaseViewModel() {

    @field:FieldOnly
    val title = StateRelay.create<Optional<String>>(Optional.none())

    @field:FieldOnly
    val section = StateRelay.create<Optional<String>>(Optional.none())

    @field:FieldOnly
    val maxPhotoCountLimit = StateRelay.create<Int>(20)

    @field:FieldOnly
    val photoList = StateRelay.create<List<UriString>>(emptyList())

    @field:FieldOnly
    val guideTextList = StateRelay.create<List<String>>(emptyList())

    @field:FieldOnly
    val photoGuideView = StateRelay.create<Optional<PhotoReportingGuide>>(Optional.none())

    @field:FieldOnly
    val isActiveCameraBack = StateRelay.create<Boolean>(true)

    /**
     * Empty until FlashButtonClickHandler or FlashModeUpdater pushes a value.
     */
    @field:FieldOnly
    val cameraFlashState = StateRelay.create<Optional<Boolean>>(Optional.none())

    fun logClickGuide() {
        // Reads the current title once and passes it to LogClickGuideAction; errors go to the
        // debug handler.
        title.first()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError, LogClickGuideAction)
    }

    @Inject
    lateinit var prefs: dagger.Lazy<Prefs>

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Builds a subcomponent with the API error module for this context and injects prefs and both
     * error handlers into this instance.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ApiErrorFunctionsModule(contextSupplier)).inject(this)
    }

    fun savePhoto(fotoapparat: Fotoapparat) {
        // Unblocked again in both the success and the error callbacks below.
        blockUi(true)

        // A new cache file per capture, named from the elapsed-nanos clock so each capture gets
        // its own name.
        val photoFile = CacheFiles.getFile(
            appContext,
            "captured_image",
            Long.elapsedNanos().toString()
        )

        // Bitmap first and EXIF orientation second, both into photoFile, with each step passing
        // the same BitmapPhoto on.
        Single.fromCallable(TakePictureCallable(fotoapparat, 1))
            .subscribeOnIo()
            .flatMap(BitmapFileWriter(photoFile))
            .flatMap(ExifOrientationWriter(photoFile))
            .map(ConstantFileMapper(photoFile))
            .flatMap { photoFile ->
                photoList.first().map(PhotoListAppender(photoFile))
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                ErrorHandler.fromOnError { blockUi(false) }.plus(dialogErrorFunctions).onError
            ) { (photoFile, photoList) ->
                blockUi(false)
                // Publishes the list built by PhotoListAppender as the new photoList value.
                this.photoList.onNext(photoList)
                exportPhotoAsync(photoFile)
            }
    }

    // Copies the captured photo to shared storage when write access is granted.
    private fun exportPhotoAsync(file: File) {
        // Without WRITE_EXTERNAL_STORAGE the export is skipped and only the cached file remains in
        // photoList.
        if (appContext.isPermissionGrantedVararg(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Unlike the capture chain, which uses untilLifecycle, the export is bound with
            // untilProcess; its name comes from the current millis.
            PhotoExporter.exportPhoto(appContext, "photo-${Long.currentMillis()}.jpg", "ExampleApp", file)
                .subscribeOnIo()
                .untilProcess()
                .subscribeBy(dialogErrorFunctions.onError)
        }
    }

    companion object {
        const val PHOTO_DIMENSION_MAX = 2048
    }
}
