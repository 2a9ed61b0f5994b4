/*
 * Collects photos for a car wash report, uploads them and submits the report for a rental.
 * setImages and deleteImage rewrite photoList, and items rebuilds the photo grid from it.
 * sendImages turns the list into Uris and puts an UploadRequest into uploadRequests. The
 * subscription made in onCreate watches that relay, blocks the UI and hands each upload status to
 * UploadStateAction. reportCarWash pairs the stored rentalId with an UploadResult and sends
 * EmptyViewModelCallbacksA once the controller succeeds. onCreate also fills carNumber and carName
 * from the active rental.
 */
package kr.mellevo.socarapp4.feature.drive.wash.report

import android.net.Uri
import auth.error.ApiErrorHandler
import app.carwash.di.ApiErrorFunctionsProvider
import app.device2.ContextSupplier
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.controller.CurrentRentalController
import kr.mellevo.socarapp4.common.controller.PhotoUploader
import kr.mellevo.socarapp4.common.controller.ReportCarWashController
import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.common.uploader.UploadRequest
import kr.mellevo.socarapp4.common.uploader.UploadResult
import app.carwash.di.CarWashParamsMapper
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import ui.recycler.Item
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.state.FieldOnly
import app.state.RequestCodeBase

class ReportCarWashViewModel : BaseViewModel() {

    @FieldOnly val type = StateRelay.create<Optional<ReportCarWashActivity.WashType>>(Optional.none())
    @FieldOnly val rentalId = StateRelay.create<Optional<String>>(Optional.none())
    @FieldOnly val photoList = StateRelay.create<List<UriString>>(emptyList())

    // An add-photo slot leads the list while fewer than MAX_PHOTO_COUNT photos are shown
    val items = photoList.flowable()
        .map { list ->
            val photos = list.asSequence()
                .map { ItemHolder.Photo(it) }
                .take(MAX_PHOTO_COUNT)
            // The placeholder is only added while fewer than five photos are kept: three photos
            // give [AddPhoto, P1, P2, P3], and seven give the first five photos with no
            // placeholder.
            val addPhoto = if (photos.count() < MAX_PHOTO_COUNT) listOf(ItemHolder.AddPhotoPlaceholder) else emptyList()
            emptySequence<ItemHolder>()
                .plus(addPhoto)
                .plus(photos)
                .toList()
        }
        .subscribeOnIo()
        .onBackpressureLatest()
    @FieldOnly val carNumber = StateRelay.create<Optional<String>>(Optional.none())
    @FieldOnly val carName = StateRelay.create<Optional<String>>(Optional.none())
    /**
     * Holds the latest upload. The onCreate pipeline skips the initial none value, so nothing is
     * uploaded until sendImages emits.
     */
    val uploadRequests = StateRelay.create<Optional<UploadRequest>>(Optional.none())

    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var driveController: CurrentRentalController
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var photoUploadController: PhotoUploader
    @Inject lateinit var reportCarWashController: ReportCarWashController

    /**
     * Each next() call gives a separate code, so the LoadingSpec for sending, adding and removing
     * can each be blocked and released on its own.
     */
    object ImageAction : RequestCodeBase() {
        val SEND_IMAGE: Int = next()
        val ADD_IMAGE: Int = next()
        val REMOVE_IMAGE: Int = next()
    }

    /**
     * Photo is a data class, so two items with the same UriString compare equal.
     * AddPhotoPlaceholder is a single shared instance.
     */
    sealed class ItemHolder : Item {
        object AddPhotoPlaceholder : ItemHolder()

        data class Photo(val imageUri: UriString) : ItemHolder()
    }

    class EmptyViewModelCallbacksA : BaseViewModel.Signal

    class EmptyViewModelCallbacksB : BaseViewModel.Signal

    override fun onCreate() {
        super.onCreate()
        val sendImage = LoadingSpec(ImageAction.SEND_IMAGE)
        // switchMap drops the status stream of an earlier upload when a new request arrives. On
        // error, the first handler releases the sendImage block before the log handler runs, so
        // the UI is not left locked.
        uploadRequests.flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .doOnNext { blockUi(true, sendImage) }
            .switchMap { photoUploadController.getUploadStatus(it) }
            .catchErrorFunctions(errorFunctions = ErrorHandler.fromOnError(onError = { blockUi(false, sendImage) }))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = UploadStateAction(this, sendImage)
            )
        driveController.getActiveCarRentalViewV2()
            .map {
                // Gives none when there is no active rental or no car, and carNumber and carName
                // then both become none.
                it.first?.carRental?.car.asOptional()
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (api2ErrorFunctions + logErrorFunctions).onError,
                onSuccess = {
                    carNumber.onNext(it.map { it.carNumber })
                    carName.onNext(it.map { it.name })
                }
            )
    }

    /**
     * If rentalId is still none, the filter ends the chain empty. onComplete then does nothing, so
     * no report is sent and no signal is raised.
     */
    fun reportCarWash(result: UploadResult) {
        rentalId.first()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .map { rentalId -> rentalId to result }
            .flatMapSingleElement { (rentalId, uploadResult) ->
                reportCarWashController.reportCarWash(CarWashParamsMapper(uploadResult)(rentalId))
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (api2ErrorFunctions + dialogErrorFunctions).onError,
                onComplete = {},
                onSuccess = { sendSignal(EmptyViewModelCallbacksA()) }
            )
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ApiErrorFunctionsProvider(contextSupplier)).inject(this)
    }

    /**
     * Adds to the current list and removes duplicates while keeping the first order: [a, b] plus
     * [b, c] gives [a, b, c]. The list itself has no cap, and only items limits what is shown. The
     * ADD_IMAGE block is released on both success and error.
     */
    fun setImages(images: List<UriString>) {
        val action = LoadingSpec(ImageAction.ADD_IMAGE)
        blockUi(true, action)
        photoList.first()
            .map { (it + images).distinct() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError(onError = {
                    blockUi(false, action)
                }) + dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, action)
                    this.photoList.onNext(it)
                }
            )
    }

    /**
     * Every photo in the list is uploaded, including any past the five shown in items. The
     * resulting statuses are only seen through the uploadRequests subscription made in onCreate.
     */
    fun sendImages() {
        photoList.first()
            .map { it.map { Uri.parse(it.uriString) } }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = {
                    val uploadRequest = photoUploadController.uploadPhotos(it, TAG)
                    uploadRequests.onNext(uploadRequest.asOptional())
                }
            )
    }

    /**
     * List minus removes only the first match, which is enough because setImages keeps the list
     * free of duplicates. If the image is not in the list, the same list is emitted again.
     */
    fun deleteImage(image: UriString) {
        val action = LoadingSpec(ImageAction.REMOVE_IMAGE)
        blockUi(true, action)
        photoList.first()
            .map { it - image }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError(onError = {
                    blockUi(false, action)
                }) + dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, action)
                    photoList.onNext(it)
                }
            )
    }

    companion object {
        /**
         * Caps both the photo tiles built in items and the point at which the add-photo slot
         * disappears.
         */
        const val MAX_PHOTO_COUNT = 5
        val TAG: String = ReportCarWashViewModel::class.java.simpleName
    }
}
