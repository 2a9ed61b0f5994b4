/*
 * Turns an image URL into a locally cached file path, and on request exports that file through
 * PhotoExporter. Setting imageUrl drives the pipeline built in onCreate: each new URL shows a grey
 * loading spinner, then reuses a cached copy or copies the URL's content into the cache, and
 * publishes the path on cachedImagePath. savePhoto reads whatever path cachedImagePath holds at
 * that moment, so it exports only after a load has succeeded. Outcomes reach the activity as
 * signals: an empty URL closes the screen, and a save emits a success signal or a failure signal.
 */
package kr.mellevo.socarapp4.feature.image

import android.net.Uri
import app.device2.ContextSupplier
import app.fileops.CacheFiles
import app.fileops.PhotoExporter
import app.fileops.deleteSilently
import dagger.Lazy
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.pref.di.Prefs
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import app.state.RequestCodeBase
import auth.error.ApiErrorHandler
import di.image.fullscreen.ErrorHandlingModule
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.io.FileUtil
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.catchErrorFunctions
import rx.single.irrelevant
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.unwrapOption
import rx.single.whenEnd

class FullScreenImageViewModel : BaseViewModel() {
    /**
     * Two request codes, each taken from next(), tag every blockUi call so the image load and the
     * photo save are told apart.
     */
    object LoadingType : RequestCodeBase() {
        val LOAD_IMAGE = next()
        val SAVE_IMAGE = next()
    }

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var prefs: Lazy<Prefs>

    class ImageSavedSignal : BaseViewModel.Signal
    class ImageSaveFailedSignal : BaseViewModel.Signal

    class FinishSignal : BaseViewModel.Signal

    /**
     * Raised for an empty imageUrl; the error handler in onCreate turns it into a FinishSignal.
     */
    class NotDefinedValueException: IllegalStateException()

    /**
     * Holds the URL to show; it is none until set.
     */
    @FieldOnly
    val imageUrl: StateRelay<kr.mellevo.optional.Optional<String>> = StateRelay.create(kr.mellevo.optional.Optional.none())

    /**
     * Path of the cached copy; it is none before a load finishes and is reset to none after any
     * load error.
     */
    @FieldOnly
    val cachedImagePath: StateRelay<kr.mellevo.optional.Optional<String>> = StateRelay.create(kr.mellevo.optional.Optional.none())

    override fun onCreate() {
        super.onCreate()
        /**
         * distinctUntilChanged means setting the same URL twice, e.g. "a" then "a", starts only
         * one load, while switchMapSingle drops an in-flight copy when a different URL arrives.
         */
        imageUrl
                .flowable()
                .unwrapOption(NotDefinedValueException())
                .distinctUntilChanged() // 이미지 Url이 변경될경우에만 방출
                .flatMapSingle { imageUrl ->
                    Singles.irrelevant {
                        // Shown before the copy starts; onNext or onError clears it, both using
                        // LOAD_IMAGE.
                        blockUi(true, LoadingSpec(LoadingType.LOAD_IMAGE, loadingResource = LoadingResource.GREY))
                    }
                            .map { imageUrl }
                }
                .switchMapSingle { imageUrl ->
                    val outFile = CacheFiles.getFile(appContext, "captured_image", imageUrl)
                    // outFile is derived from imageUrl, so when it already exists its path is
                    // reused without copying again.
                    if (outFile.exists()) {
                        Single.fromCallable { outFile.path.asOptional() }
                    } else {
                        // Copies the content behind the parsed URI into outFile and emits the
                        // written file's path.
                        FileUtil.saveStreamToFile(appContext, Uri.parse(imageUrl), outFile)
                                .map { it.path.asOptional() }
                    }
                }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .untilLifecycle(this)
                .subscribeBy(
                        onError = (
                                ErrorHandler.fromPredicate { throwable ->
                                    blockUi(false, LoadingSpec(LoadingType.LOAD_IMAGE))
                                    // Clearing the path on every error keeps savePhoto from
                                    // exporting an image that no longer matches the failed load.
                                    cachedImagePath.onNext(kr.mellevo.optional.Optional.none())
                                    when(throwable) {
                                        is NotDefinedValueException -> {
                                            // With no URL there is nothing to show, so the screen
                                            // is asked to close; true is returned only in this
                                            // case.
                                            sendSignal(FinishSignal())
                                            true
                                        }
                                        is FileUtil.FileCopyException ->{
                                            // A failed copy can leave a partial file at filePath;
                                            // deleting it keeps the exists() check from serving
                                            // that file on the next load.
                                            File(throwable.filePath).deleteSilently()
                                            // This case and all other errors return false, and the
                                            // predicate is combined with dialogErrorFunctions by
                                            // plus.
                                            false
                                        }
                                        else -> false
                                    }
                                } + dialogErrorFunctions
                                ).onError,
                        onNext = {
                            blockUi(false, LoadingSpec(LoadingType.LOAD_IMAGE))
                            cachedImagePath.onNext(it)
                        }
                )
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Builds a subcomponent with ErrorHandlingModule for this context and fills the @Inject
        // fields; those lateinit fields throw if read before this runs.
        appComponent.plus(ErrorHandlingModule(contextSupplier)).inject(this)
    }

    /**
     * Exports the cached image under a timestamped name, e.g. currentTimeMillis 1234 gives
     * "photo-1234.jpg".
     */
    fun savePhoto() {
        blockUi(true, LoadingSpec(LoadingType.SAVE_IMAGE))
        // first() reads only the current value; if it is none, filter empties the chain and
        // onComplete only clears the spinner, with no signal.
        cachedImagePath
                .first()
                .filter { it.isDefined() }
                .map { it.getOrThrow() }
                .map { File(it) }
                .flatMapSingleElement {
                    PhotoExporter.exportPhoto(appContext, "photo-${System.currentTimeMillis()}.jpg", "ACME", it)
                }
                .subscribeOnIo()
                .untilLifecycle(this)
                .subscribeBy(
                        onError = (
                                ErrorHandler.fromOnError {
                                    // On error, the save spinner is cleared before the failure
                                    // signal is sent, and the error is then also given to
                                    // logErrorFunctions.
                                    blockUi(false, LoadingSpec(LoadingType.SAVE_IMAGE))
                                    sendSignal(ImageSaveFailedSignal()) } + logErrorFunctions
                                ).onError,
                        onComplete = { blockUi(false, LoadingSpec(LoadingType.SAVE_IMAGE))},
                        onSuccess = {
                            blockUi(false, LoadingSpec(LoadingType.SAVE_IMAGE))
                            sendSignal(ImageSavedSignal()) }
                )
    }

}
