/*
 * Backs the return-location memo screen. It keeps the return task and the memo text in state
 * relays, and derives the photo grid and the confirm-enabled flag from them. Each edit method
 * reads the current task once, copies it with one change and pushes the copy back into
 * returnLocationTask. onCreate stores a snapshot for isTaskModified and fills a missing address
 * type from the server. confirmLocationMemo joins the task and memo and sends them out as a
 * signal.
 */
package kr.mellevo.socarapp4.feature.returns.location

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import rx.single.unwrapOption
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.AddressType
import kr.mellevo.socarapp4.common.controller.CarReturnApiClient
import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask
import app.lifecycle7.untilLifecycle
import ui.recycler.Item
import rx.single.filterDefined
import kr.mellevo.optional.getOrEmptyList
import kr.mellevo.protocol.server.PreviewCarReturnMemoParams
import rx.single.flatFilter
import rx.single.mapDefined
import rx.single.subscribeOnIo
import app.state.FieldOnly
import app.relay.StateRelay
import app.state.RequestCodeBase
import app.uri.emptyString

class ReturnLocationMemoViewModel : BaseViewModel() {

    /**
     * Row models for the photo list. Photo holds one image URI, and AddPhoto is the single add
     * tile shown ahead of the photos.
     */
    sealed class ItemHolder : Item {
        data class Photo(val imageUri: UriString) : ItemHolder()
        object AddPhoto : ItemHolder()
    }

    /**
     * Sent by confirmLocationMemo with the current task, whose memo has been replaced by the typed
     * text.
     */
    data class ConfirmLocationMemo(val returnLocationTask: ReturnLocationTask) : BaseViewModel.Signal

    class NoOpSignal : BaseViewModel.Signal

    /**
     * Separate request codes for the init and approve loading states, so each can be shown and
     * cleared without touching the other.
     */
    object LoadingKey : RequestCodeBase() {
        val INIT_TASK = next()
        val APPROVE = next()
    }

    /**
     * The injected handlers are lateinit and can be used only after onInject has run. The
     * controller is used here only to preview the address type.
     */
    @Inject lateinit var returnController: CarReturnApiClient
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * The single source of truth for the task being edited. It is none until a task is supplied.
     */
    @field:FieldOnly val returnLocationTask = StateRelay.create(Optional.none<ReturnLocationTask>())
    @field:FieldOnly val confirmButtonLabel = StateRelay.create(Optional.none<String>())

    /**
     * The task as it stood when the screen opened. isTaskModified compares the current task
     * against it.
     */
    @field:FieldOnly val savedReturnLocationTask: StateRelay<Optional<ReturnLocationTask>> = StateRelay.create(Optional.none<ReturnLocationTask>())
    /**
     * Starts empty. A blank memo keeps isReportEnable false.
     */
    @field:FieldOnly val locationMemo = StateRelay.create(emptyString())

    // The add-photo button leads the list until the photo limit is reached
    val items: Flowable<List<ItemHolder>> = returnLocationTask.flowable()
        .map { task -> task.map { it.images }.getOrEmptyList() }
        .map { list ->
            val photos = list.map { ItemHolder.Photo(it) }.take(MAX_PHOTO_COUNT)
            // With 3 images the list is AddPhoto followed by 3 photos. With 12 images only the
            // first 10 are kept and the AddPhoto tile is dropped.
            val addButton = if (photos.size < MAX_PHOTO_COUNT) listOf(ItemHolder.AddPhoto) else emptyList()
            (emptySequence<ItemHolder>() + addButton + photos).toList()
        }
        .startWith(listOf<ItemHolder>(ItemHolder.AddPhoto))
        .subscribeOnIo()
        .onBackpressureLatest()

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    override fun onCreate() {
        super.onCreate()

        // One spec is shared by the set and clear calls, so they refer to the same loading entry.
        val InitTaskLoadingKeys = LoadingKey.INIT_TASK.let { LoadingSpec(it) }

        // Only the second chain below clears this flag. It does so on success, on error, and on
        // empty completion when no lookup is needed.
        setLoading(true, InitTaskLoadingKeys)
        // Remember the task as it was when the screen opened
        returnLocationTask.first()
            .flatFilter { current -> savedReturnLocationTask.first().map { saved -> saved != current } }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = { savedReturnLocationTask.onNext(it) },
            )
        // Fill in the address type when the task needs one and has none yet
        returnLocationTask.first()
            .filterDefined { it.requireAddressType }
            .filter { it.addressType == null }
            .flatMapSingleElement { task ->
                returnController.previewCarReturnMemo(PreviewCarReturnMemoParams(task.rentalId)).map { task.copy(addressType = it.addressType) }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { setLoading(false, InitTaskLoadingKeys) }
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError,
                onComplete = { setLoading(false, InitTaskLoadingKeys) },
                onSuccess = {
                    setLoading(false, InitTaskLoadingKeys)
                    returnLocationTask.onNext(it.asOptional())
                },
            )
    }

    /**
     * Reads the task and the memo once, checks that confirming is allowed, then sends
     * ConfirmLocationMemo. Loading is cleared on every outcome, including an empty result when the
     * check fails.
     */
    fun confirmLocationMemo() {
        val ApproveLoadingKeys = LoadingKey.APPROVE.let { LoadingSpec(it) }
        setLoading(true, ApproveLoadingKeys)
        // The chain continues only when isReportEnable reports true at this moment, and its
        // first(false) treats a stream that ends without a value as disabled. If there is no task,
        // unwrapOption fails the chain and the error handler clears the loading state.
        Singles.zip(returnLocationTask.first().unwrapOption(), locationMemo.first())
            .flatFilter { isReportEnable().first(false) }
            .map { (returnTask, memo) -> returnTask.copy(memo = memo) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { setLoading(false, ApproveLoadingKeys) }
                    .plus(dialogErrorFunctions)
                    .onError,
                onComplete = { setLoading(false, ApproveLoadingKeys) },
                onSuccess = {
                    setLoading(false, ApproveLoadingKeys)
                    sendSignal(ConfirmLocationMemo(it))
                },
            )
    }

    /**
     * Gives the current task's image URIs, or an empty list when there is no task.
     */
    fun getContentUris(): Single<List<UriString>> {
        return returnLocationTask.first().map { task -> task.map { it.images }.getOrEmptyList() }
    }

    /**
     * The flag is true only when a task exists, it has an address type, it has at least one image,
     * and the memo is not blank. For example, a memo of only spaces gives false. It updates
     * whenever either relay changes.
     */
    fun isReportEnable(): Flowable<Boolean> {
        return Flowables.combineLatest(returnLocationTask.flowable(), locationMemo.flowable()) { taskOpt, memoText ->
            taskOpt.map { it.addressType != null && it.images.isNotEmpty() }.getOrFalse() && memoText.isNotBlank()
        }
    }

    /**
     * Uses Optional equality, so a task that goes from none to some counts as modified. A task
     * edited and then restored to equal values does not.
     */
    fun isTaskModified(): Single<Boolean> {
        return Singles.zip(savedReturnLocationTask.first(), returnLocationTask.first()) { savedTaskOpt, currentTaskOpt ->
            savedTaskOpt != currentTaskOpt
        }
    }

    /**
     * This applies only to tasks that require an address type. Otherwise the chain completes
     * empty, and onComplete still unblocks the UI.
     */
    fun updateLocationType(addressType: AddressType) {
        blockUi(true)
        returnLocationTask.first()
            .filterDefined { it.requireAddressType }
            .map { it.copy(addressType = addressType) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { blockUi(false) }
                    .plus(dialogErrorFunctions)
                    .onError,
                onComplete = { blockUi(false) },
                onSuccess = {
                    blockUi(false)
                    returnLocationTask.onNext(it.asOptional())
                },
            )
    }

    /**
     * Replaces the whole image list instead of appending to it. A list longer than MAX_PHOTO_COUNT
     * is stored in full, but items shows only the first 10.
     */
    fun addLocationImages(contentUriList: List<UriString>) {
        blockUi(true)
        returnLocationTask.first()
            .mapDefined { it.copy(images = contentUriList) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { blockUi(false) }
                    .plus(dialogErrorFunctions)
                    .onError,
                onSuccess = {
                    blockUi(false)
                    returnLocationTask.onNext(it)
                },
            )
    }

    /**
     * List minus removes only the first matching URI, so a duplicate entry would stay.
     */
    fun deleteLocationImage(imageUri: UriString) {
        blockUi(true)
        returnLocationTask.first()
            .mapDefined { it.copy(images = it.images - imageUri) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { blockUi(false) }
                    .plus(dialogErrorFunctions)
                    .onError,
                onSuccess = {
                    blockUi(false)
                    returnLocationTask.onNext(it)
                },
            )
    }

    companion object {
        /**
         * The limit on displayed photos. Reaching it hides the add tile.
         */
        const val MAX_PHOTO_COUNT = 10
    }
}
