/*
 * Runs the screen where a car state report is built from photos grouped by reporting view type,
 * uploaded, and then submitted. All state lives in StateRelays, and the public flowables (task
 * items, tabs, button state and text, title) are recomputed whenever carReportingView, photoList
 * or groupType emit. onCreate starts two pipelines: one turns groupType into a fetched reporting
 * view, and one follows the status of whatever uploadRequest holds. Submitting runs in order:
 * routeConfirm may call sendImages, sendImages stores a new uploadRequest, and reportCarState then
 * turns every photo URI into a file key through uploadResult.
 */
package kr.mellevo.socarapp4.feature.report.photo

import android.net.Uri
import auth.error.ApiErrorHandler
import jz.AppComponent
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.CarReportingView
import kr.mellevo.protocol.server.CarStatePhotoRequest
import kr.mellevo.protocol.server.CarStateSectionGroup
import kr.mellevo.protocol.server.GetCarReportingViewResult
import kr.mellevo.protocol.server.PhotoReportingGuide
import kr.mellevo.protocol.server.ReportCarStateParams
import kr.mellevo.socarapp4.common.controller.CarReportRepository
import kr.mellevo.socarapp4.common.controller.PhotoUploader
import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.common.uploader.UploadRequest
import kr.mellevo.socarapp4.common.uploader.UploadResult
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import ui.recycler.Item
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rx.single.filterDefined
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throwIf
import rx.single.unwrapOption
import rx.single.whenEnd
import mellevo.Mellevo.R
import app.uri.emptyString
import io.reactivex.rxkotlin.subscribeBy
import app.device2.ContextSupplier
import app.state.FieldOnly
import app.state.RequestCodeBase

/**
 * 자동차 상태 변화 신고 사진 업로드 ViewModel
 *
 */
class ReportCarPhotoViewModel : BaseViewModel() {

    companion object {
        /**
         * Passed as the tag argument when sendImages starts an upload.
         */
        private val TAG: String = ReportCarPhotoViewModel::class.java.simpleName
    }

    /**
     * Entries inside one reporting view: a photo already picked, or an add slot that carries the
     * view's count limit, its guide and the photos it has so far.
     */
    sealed class PhotoItemHolder : Item {
        data class Photo(
            val type: String,
            val contentUri: UriString
        ) : PhotoItemHolder()

        data class Add(
            val title: String,
            val type: String,
            val countLimit: Int,
            val guide: PhotoReportingGuide?,
            val photoList: List<UriString>
        ) : PhotoItemHolder()
    }

    /**
     * Rows of the main list; CarPhoto pairs one reporting view with its photo entries.
     */
    sealed class ItemHolder : Item {
        data class CarPhoto(
            val view: CarReportingView,
            val photoItems: List<PhotoItemHolder>
        ) : ItemHolder()
        object EmptyItemHolder : ItemHolder()
    }

    /**
     * Raised in sendImages when photoList is unset or its map is empty; it is handled there by
     * sending EmptyPhotoListSignal instead of showing a dialog.
     */
    class NoImagesException : IllegalStateException()

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var photoUploadController: PhotoUploader

    @Inject
    lateinit var reportCarController: CarReportRepository

    /**
     * When true, reportCarState sends one damage string; when false, it sends an empty damage
     * list.
     */
    @FieldOnly
    val isBroken: StateRelay<Boolean> = StateRelay.create(false)
    /**
     * reportCarState needs this to be defined; while it is none, unwrapOption fails the
     * submission.
     */
    @FieldOnly
    val rentalId: StateRelay<Optional<String>> = StateRelay.create(Optional.none())
    /**
     * Feeds the load pipeline in onCreate, and its INTERNAL_GROUP or EXTERNAL_GROUP value decides
     * the button rules and text.
     */
    @FieldOnly
    val groupType: StateRelay<Optional<CarStateSectionGroup>> = StateRelay.create(Optional.none())
    /**
     * A value set here takes precedence over the flash default from the reporting view in
     * getCameraFlashState.
     */
    @FieldOnly
    val latestCameraFlashState: StateRelay<Optional<Boolean>> = StateRelay.create(Optional.none())
    /**
     * taskItems skips this relay until it is defined, so no rows are built before a reporting view
     * exists.
     */
    internal val carReportingView: StateRelay<Optional<GetCarReportingViewResult>> = StateRelay.create(Optional.none())
    /**
     * Maps each reporting view type to its selected photo URIs; none means nothing has been picked
     * yet.
     */
    val photoList: StateRelay<Optional<Map<String, List<UriString>>>> = StateRelay.create(Optional.none())
    /**
     * Its result map is keyed by photo URI string; reportCarState reads each photo's fileKey from
     * it.
     */
    val uploadResult: StateRelay<Optional<UploadResult>> = StateRelay.create(Optional.none())
    private val loading: StateRelay<Boolean> = StateRelay.create(false)
    private val expandedTitle: StateRelay<Boolean> = StateRelay.create(true)

    //click state
    val needToMovePosition: StateRelay<Optional<Int>> = StateRelay.create(Optional.none())
    val tabPosition: StateRelay<Optional<Int>> = StateRelay.create(Optional.none())
    val scrollPosition: StateRelay<Optional<Int>> = StateRelay.create(Optional.none())
    val selectedPosition: StateRelay<Optional<Int>> = StateRelay.create(Optional.none())

    /**
     * Written by sendImages and watched both by onCreate's upload pipeline and by sendImages' own
     * loading release.
     */
    val uploadRequest: StateRelay<Optional<UploadRequest>> = StateRelay.create(Optional.none())

    /**
     * Each next() gives a distinct code, used as the LoadingSpec identity so each blockUi(true)
     * can be paired with the matching blockUi(false).
     */
    object ReportTaskIds : RequestCodeBase() {
        val SEND_IMAGE = next()
        val REPORT_CAR_TASK = next()
        val ROUTE_CONFIRM = next()
    }

    override fun onCreate() {
        super.onCreate()

        // Load chain: groupType to section, to fetched reporting view, to mapped result, then
        // PhotoListUpdater. A missing group raises ParamNotFoundException. Errors go through the
        // handlers in the order listed: loading handler, API, parameter check, then log.
        // onBackpressureLatest keeps only the newest result.
        groupType
            .flowable()
            .unwrapOption(ParamNotFoundException())
            .flatMapSingle(CarStateSectionMapper(this))
            .flatMapSingle(CarReportingViewFetcher(this))
            .flatMapSingle(CarReportingViewMapper(this))
            .catchErrorFunctions(errorFunctions = ErrorHandler.fromOnError(onError = ErrorLoadingHandler(this)))
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = ErrorHandler.fromPredicate(ParamNotFoundHandler(this)))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PhotoListUpdater(this)
            )

        // switchMap drops tracking of an earlier upload request as soon as a newer request is
        // stored.
        uploadRequest
            .flowable()
            .filterDefined()
            .switchMap(UploadStatusMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = UploadStateHandler(this)
            )
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ReportCarPhotoServiceModule(contextSupplier)).inject(this)
    }

    /**
     * Takes one snapshot of the current rows (an empty list if none is emitted) and of the photo
     * map. MergePhotoUrisByType builds the new map plus the list position to scroll to, and the
     * position is published before the map.
     */
    fun setReportImages(type: String, photoUriList: List<UriString>) {
        // 해당 type의 사진 목록을 갱신하고 이동할 position을 함께 전달
        Singles.zip(taskItems.first(emptyList()), photoList.first())
            .map(MergePhotoUrisByType(type, photoUriList))
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { (photoList, needToMovePosition) ->
                    this@ReportCarPhotoViewModel.needToMovePosition.onNext(needToMovePosition.asOptional())
                    this@ReportCarPhotoViewModel.photoList.onNext(photoList)
                }
            )
    }

    /**
     * Emits again whenever either relay changes; the photo map is passed even while it is none.
     */
    val taskItems: Flowable<List<ItemHolder>>
        get() = Flowables
            .combineLatest(
                carReportingView
                    .flowable()
                    .filterDefined(),
                photoList.flowable()
            )
            .map(BuildItemHolders)
            .onBackpressureLatest()

    /**
     * The user's last flash choice wins whenever it is defined. Otherwise the value comes from the
     * reporting view through CameraFlashOn.
     */
    fun getCameraFlashState(): Single<Optional<Boolean>> = Singles
        .zip(
            latestCameraFlashState.first(),
            carReportingView.first().map(CameraFlashOn())
        ) { latest, fromView ->
            if (latest.getOrNull() != null) latest else fromView.map { it }
        }
        .subscribeOnIo()

    /**
     * Stays false until both the group and the reporting view are defined.
     */
    val isButtonEnable: Flowable<Boolean>
        get() =
            Flowables
                .combineLatest(groupType.flowable(), carReportingView.flowable(), photoList.flowable())
                .map { (groupType, reportingView, photoList) ->
                    val group = groupType.getOrNull()
                    val result = reportingView.getOrNull()
                    if (group != null && result != null) {
                        // The internal group is always enabled. Any other group needs every view
                        // to hold exactly uploadImageCountLimit photos; for example, limits of 2
                        // and 3 with 2 and 2 photos give false, and a view type missing from the
                        // map also gives false.
                        group == CarStateSectionGroup.INTERNAL_GROUP ||
                                result.views.all { view ->
                                    photoList.getOrElse(mapOf())[view.type]?.size == view.uploadImageCountLimit
                                }
                    } else {
                        false
                    }
                }

    /**
     * count is the total over all types; for example, {front:[a,b], rear:[c]} gives 3.
     */
    fun getButtonText(): Flowable<String> = Flowables
        .combineLatest(groupType.flowable(), isButtonEnable, photoList.flowable())
        .map { (group, enable, photos) ->
            val count = photos.getOrElse(mutableMapOf())
                .values.flatten().size

            when (group.getOrNull()) {
                // For the internal group, the text shows the send label with the count only while
                // the button is enabled.
                CarStateSectionGroup.INTERNAL_GROUP ->
                    if (enable) {
                        appContext.getString(R.string._send_photographing, count)
                    } else {
                        appContext.getString(R.string.CarReportPhoto_button_disabled)
                    }
                // For the exterior group, zero photos shows the clean-condition label, and any
                // photos show the send label with the count.
                CarStateSectionGroup.EXTERNAL_GROUP ->
                    if (count == 0) {
                        appContext.getString(R.string.mellevo_condition_out_clean)
                    } else {
                        appContext.getString(R.string._send_photographing, count)
                    }
                else -> emptyString()
            }
        }


    /**
     * Empty string while no reporting view or description is present.
     */
    val description: Flowable<String>
        get() = carReportingView
            .flowable()
            .map(ReportingViewDescriptionOptional())
            .map { it.getOrNull().orEmpty() }

    /**
     * Empty string while no reporting view or title is present.
     */
    val title: Flowable<String>
        get() = carReportingView
            .flowable()
            .map(ReportingViewTitleOptional())
            .map { it.getOrNull().orEmpty() }

    val tabItems: Flowable<List<String>>
        get() = carReportingView
            .flowable()
            .map(ReportingViewTitles)
            .onBackpressureLatest()

    fun isExpandedTitle(): StateRelay<Boolean> = expandedTitle

    fun isLoading(): StateRelay<Boolean> = loading

    /**
     * Reads the current group once and maps it to an optional name; the three log methods share
     * it.
     */
    val groupTypeLabel: Single<Optional<String>>
        get() = groupType
            .first()
            .map(SectionGroupNameOptional())

    /**
     * Errors from analytics go only to the log handler, never to a dialog.
     */
    fun logView() {
        groupTypeLabel
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = SendCameraListViewAnalytics
            )
    }

    fun logClickClose() {
        groupTypeLabel
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = SendPageCloseAnalytics
            )
    }

    fun logClickSubmit() {
        groupTypeLabel
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = SendPhotoSubmitAnalytics
            )
    }

    data class UploadUpdateSignal(val count: Int, val totalCount: Int): Signal

    /**
     * 차 사진 업로드 후 업로드를 위한 Request를 생성/관리함
     */
    fun reportCarState() {
        // Every way out of the chain below calls blockUi(false) with this same spec.
        val loadingSpec = LoadingSpec(identity = ReportTaskIds.REPORT_CAR_TASK)
        blockUi(true, loadingSpec)

        // Snapshots all five relays once. An undefined groupType or rentalId fails the zip before
        // any request is sent.
        Singles
            .zip(
                groupType.first().unwrapOption(),
                photoList.first(),
                uploadResult.first(),
                rentalId.first().unwrapOption(),
                isBroken.first()
            ) { sectionGroup, photoList, uploadResultOptional, rentalId, brokenState ->
                val uploadResult = uploadResultOptional.getOrNull()?.result ?: emptyMap()

                // Flattens the map into one request per photo, keeping the type and using an empty
                // description; for example, {front:[u1,u2]} becomes two front requests. Each URI
                // must have an entry in the upload result map.
                val photoMap = (photoList.getOrNull() ?: emptyMap())
                    .flatMap { (type, photoRequestList) ->
                        photoRequestList.map { uriString ->
                            val fileKey = uploadResult[uriString]!!.fileKey
                            CarStatePhotoRequest(fileKey = fileKey, type = type, description = emptyString())
                        }
                    }
                val damages = if (brokenState) listOf(appContext.getString(R.string.ref_damage)) else emptyList()

                ReportCarStateParams(rentalId, sectionGroup, photoMap, emptyString(), damages)
            }
            .flatMap { params ->
                reportCarController
                    .reportCarState(params)
                    .map { result -> (result.message != null) to result.message?.value.orEmpty() }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    // The first handler hides loading and signals failure, then the parameter, API
                    // and dialog handlers run.
                    blockUi(false, loadingSpec)
                    sendSignal(ReportFailedSignal())
                }.plus(ErrorHandler.fromPredicate(ParamNotFoundHandler(this))).plus(api2ErrorFunctions).plus(dialogErrorFunctions).onError,
                onSuccess = { (success, message) ->
                    blockUi(false, loadingSpec)
                    if (success) {
                        // The pair's first value is true only when the server result carried a
                        // message, so this branch shows that message; a result with no message
                        // counts as completion.
                        sendSignal(ReportMessageSignal(message))
                    } else {
                        sendSignal(ReportCompleteSignal())
                    }
                }
            )
    }

    class ReportCompleteSignal: Signal
    class ReportFailedSignal: Signal
    class ReportMessageSignal(val message: String): Signal

    /**
     * RemovePhotoFunction builds the new map from the current snapshot, and that map replaces the
     * relay's value.
     */
    fun removeImage(type: String, photo: UriString) {
        photoList.first().map(RemovePhotoFunction(type, photo))
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { this@ReportCarPhotoViewModel.photoList.onNext(it) }
            )
    }

    /**
     * groupType must be defined; IsExternalAndEmpty yields whether the group is exterior and
     * whether no photos are picked.
     */
    fun routeConfirm() {
        val loadingSpec = LoadingSpec(identity = ReportTaskIds.ROUTE_CONFIRM)
        blockUi(true, loadingSpec)

        Singles.zip(groupType.first().unwrapOption(), photoList.first())
            .map(IsExternalAndEmpty)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { blockUi(false, loadingSpec) }.plus(ErrorHandler.fromPredicate(ParamNotFoundHandler(this))).plus(dialogErrorFunctions).onError,
                onSuccess = { (isExternal, isEmpty) ->
                    blockUi(false, loadingSpec)
                    if (isExternal) {
                        // For the exterior group, the UI receives the empty flag and decides what
                        // comes next; this method does not upload anything itself.
                        sendSignal(ReportExteriorSignal(isEmpty))
                    } else {
                        sendImages()
                    }
                }
            )
    }

    data class ReportExteriorSignal(val isEmpty: Boolean): Signal

    /**
     * 업로드 요청한 현황에 대한 업데이트 및 처리
     */
    fun sendImages() {
        // The loading overlay is transparent and is tagged with SEND_IMAGE.
        val loadingSpec = LoadingSpec(
            identity = ReportTaskIds.SEND_IMAGE,
            message = "SEND_IMAGE",
            loadingResource = LoadingResource.TRANSPARENT
        )
        blockUi(true, loadingSpec)

        // Releases the loading overlay once the first status of a defined upload request arrives,
        // or when that stream completes or fails.
        uploadRequest
            .flowable()
            .filterDefined()
            .switchMapMaybe { photoUploadController.getUploadStatus(it).firstElement() }
            .firstElement()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { blockUi(false, loadingSpec) }.plus(dialogErrorFunctions).onError,
                onComplete = { blockUi(false, loadingSpec) },
                onSuccess = { blockUi(false, loadingSpec) }
            )

        // An unset or empty photo map becomes NoImagesException. ToReportCarImages flattens the
        // map into items carrying contentUri.
        photoList
            .first()
            .unwrapOption(NoImagesException())
            .throwIf(NoImagesException(), IsPhotoMapEmpty)
            .map(ToReportCarImages)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromPredicate { throwable ->
                    val isNoImages = throwable is NoImagesException
                    // Only the no-images case is consumed here; returning false passes other
                    // errors on to the parameter and dialog handlers.
                    if (isNoImages) {
                        blockUi(false, loadingSpec)
                        sendSignal(EmptyPhotoListSignal())
                    }
                    isNoImages
                }.plus(ErrorHandler.fromPredicate(ParamNotFoundHandler(this))).plus(dialogErrorFunctions).onError,
                onSuccess = { list ->
                    uploadRequest.onNext(photoUploadController.uploadPhotos(list.map { Uri.parse(it.contentUri.uriString) }, TAG).asOptional())
                }
            )
    }

    class EmptyPhotoListSignal: Signal

}
