/*
 * Drives the car-return preview screen. Rental id, task list, memo task, reported map result,
 * ticked check items and payment auth token live in state relays, and the list rows and the return
 * button's enabled state are derived from them. Return goes requestReturn, checkDrivingFee (sends
 * the fee signal), checkPaymentAuth, then either a web authentication signal or confirmReturn.
 * confirmReturn pushes a photo upload request that the stream started in onCreate turns into
 * upload states for UploadStateHandler. checkAndReturn takes an UploadResult and chains memo,
 * location report, the return call and club info. Each operation brackets its work with setLoading
 * for its own LoadingStep spec.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.content.Context
import android.content.Intent
import ui.recycler.Item
import auth.error.ApiErrorHandler
import jz.AppComponent
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import extensions.requireSome
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.server.CarReturnTask
import kr.mellevo.protocol.server.CarReturnTaskType
import kr.mellevo.protocol.server.GetDrivingFeeParams
import kr.mellevo.protocol.server.GetMapZoomLevelsResult
import kr.mellevo.protocol.server.ReportCarReturnLocationResult
import kr.mellevo.protocol.server.ReturnCarRentalResult
import kr.mellevo.protocol.server.club.ClubLevel
import kr.mellevo.protocol.server.club.MellevoClub
import kr.mellevo.socarapp4.common.controller.CarReturnApiClient
import kr.mellevo.socarapp4.common.controller.ClubRepository
import kr.mellevo.socarapp4.common.controller.CurrentRentalController
import kr.mellevo.socarapp4.common.controller.PaymentRepository
import kr.mellevo.socarapp4.common.controller.PhotoUploader
import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.common.uploader.UploadRequest
import kr.mellevo.socarapp4.common.uploader.UploadResult
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask
import app.lifecycle7.untilLifecycle
import app.map.MapProvider
import app.pref.AccountPreferences
import app.pref.DevicePref
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rx.single.irrelevant
import rx.single.onCatchResumeNext
import rx.single.onCatchReturn
import rx.single.subscribeOnIo
import rx.single.throwIf
import rx.single.unwrapOption
import rx.single.whenEnd
import app.device2.ContextSupplier
import app.state.RequestCodeBase
import app.state.FieldOnly

/**
 * Dependencies in the lateinit fields are assigned by onInject through ReturnPreviewModule;
 * reading any of them before injection throws UninitializedPropertyAccessException.
 */
class ReturnPreviewViewModel : BaseViewModel() {

    // inject
    lateinit var api2ErrorFunctions: ApiErrorHandler
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var logErrorFunctions: DebugErrorHandler
    /**
     * Wrapped in dagger.Lazy, so the preference object is resolved on the first get(), in
     * zoomLevel or mapProvider.
     */
    lateinit var devicePref: dagger.Lazy<DevicePref>
    lateinit var accountPref: dagger.Lazy<AccountPreferences>

    lateinit var mellevoClubController: ClubRepository
    lateinit var returnController: CarReturnApiClient
    lateinit var driveController: CurrentRentalController
    lateinit var paymentController: PaymentRepository
    lateinit var photoUploadController: PhotoUploader


    // data
    @FieldOnly val rentalId: StateRelay<Optional<String>> = StateRelay.create(Optional.none())
    /**
     * Row order matters: updateBranchTask expects a question's branch tasks to sit directly after
     * it, and positions from the UI index into this list.
     */
    @FieldOnly val task: StateRelay<List<CarReturnTaskItem>> = StateRelay.create(emptyList())
    @FieldOnly val returnLocationTask: StateRelay<Optional<ReturnLocationTask>> = StateRelay.create(Optional.none())
    @FieldOnly val reportMapResult: StateRelay<Optional<ReportCarReturnLocationResult>> = StateRelay.create(Optional.none())
    /**
     * returnEnable needs every one of these four ticked in currentCheckedCheckItem.
     */
    internal val allCheckList = setOf(CheckItem.WINDOW, CheckItem.LIGHT, CheckItem.LUGGAGE, CheckItem.TRASH)
    @FieldOnly val currentCheckedCheckItem: StateRelay<Set<CheckItem>> = StateRelay.create(emptySet())
    /**
     * Only tasks of these types block returnEnable while they are not completed; other task types
     * never do.
     */
    private val requiredTaskTypes = listOf(CarReturnTaskType.POST_RETURN_MEMO, CarReturnTaskType.QUESTION)
    /**
     * Every defined value pushed here starts a new upload status stream in initUploadTask; none
     * values are filtered out.
     */
    internal val uploadRequest = StateRelay.create<Optional<UploadRequest>>(Optional.none())
    /**
     * Filled by checkPaymentAuth when web authentication is needed, cleared on fee or auth errors
     * and when no web step is needed, and read by returnCarRental.
     */
    @FieldOnly val payAuthToken = StateRelay.create<Optional<String>>(Optional.none())

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ReturnPreviewModule(contextSupplier)).inject(this)
    }

    override fun onCreate() {
        super.onCreate()
        initUploadTask()
    }

    private fun initUploadTask() {
        val spec = LoadingSpec(LoadingStep.UPLOAD)
        // switchMap drops the status stream of an earlier request as soon as a newer one arrives.
        // On error the loading spec is cleared first, then the error goes to logErrorFunctions.
        uploadRequest.flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .doOnNext { setLoading(true, spec) }
            .switchMap { request -> photoUploadController.getUploadStatus(request) }
            .catchErrorFunctions(errorFunctions = ErrorHandler.fromOnError { setLoading(false, spec) })
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = UploadStateHandler(this, spec)
            )
    }

    /**
     * Steps run strictly in sequence: the memo must be posted before the location report and the
     * return call, and club info is fetched only after a successful return. A failure at any step
     * skips the rest and goes to the error handlers, beginning with one that clears loading.
     */
    internal fun checkAndReturn(uploadResult: UploadResult) {
        val spec = LoadingSpec(LoadingStep.CHANGE_AND_RETURN)
        setLoading(true, spec)
        Singles.irrelevant()
            .flatMap { reportLocationMemo(uploadResult) }
            .flatMap { memoResult ->
                // the location report is optional; without one the memo result is passed on unchanged
                reportReturnLocation().map { memoResult }.toSingle(memoResult)
            }
            .flatMap { returnCarRental() }
            .flatMap { returnResult ->
                getClubInformation().map { (clubLevel, levelList) ->
                    ReturnSuccessSignal(
                        returnCarRentalResult = returnResult,
                        clubLevel = clubLevel,
                        levelList = levelList
                    )
                }
            }
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromPredicate {
                    // Returning false, as paramNotFoundErrorFunctions does for anything but
                    // ParamNotFoundException, leaves the error for the handlers combined after
                    // this one.
                    setLoading(false, spec)
                    false
                } + paramNotFoundErrorFunctions() + api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = { signal ->
                    setLoading(false, spec)
                    sendSignal(signal)
                }
            )
    }

    /**
     * Builds memo params from the stored memo task and the upload result with
     * ReturnMemoParamsMapper, then posts them.
     */
    internal fun reportLocationMemo(uploadResult: UploadResult) =
        returnLocationTask.first().requireSome()
            .map { locationTask -> ReturnMemoParamsMapper(uploadResult)(locationTask) }
            .flatMap { returnController.postCarReturnMemo(it) }

    /**
     * Yields nothing, so checkAndReturn keeps the memo result, in three cases: no
     * REPORT_CAR_LOCATION task, that task already completed, or no carLocation on it. Only an
     * incomplete task with a carLocation triggers a report with the stored rental id.
     */
    internal fun reportReturnLocation() =
        task.first()
            .map { list ->
                list.firstOrNull { it.type == CarReturnTaskType.REPORT_CAR_LOCATION }.asOptional()
            }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .filter { !it.isCompleted }
            .map { it.task.reportCarLocation?.carLocation.asOptional() }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .map { it.location }
            .flatMapSingleElement { location -> rentalId.first().requireSome().flatMap { id -> returnController.reportReturnLocation(id, location) } }
            .subscribeOnIo()

    /**
     * If any task is CONTACT_CALL_CENTER, NeedCallCenterException is thrown before the server is
     * called. Otherwise the return is sent with the stored token, where none becomes null, and the
     * result is wrapped in Optional.
     */
    internal fun returnCarRental() =
        Singles.zip(
            rentalId.first().requireSome(),
            task.first().map { list -> list.any { it.type == CarReturnTaskType.CONTACT_CALL_CENTER } },
            payAuthToken.first()
        )
            .throwIf(NeedCallCenterException()) { (_, needCallCenter, _) -> needCallCenter }
            .flatMap { (carRentalId, _, authToken) ->
                returnController.returnCarRental(carRentalId, authToken.getOrNull())
                    .map { it.asOptional() }
            }
            .subscribeOnIo()

    /**
     * Only fetches and signals the fees; no return is started here. On error the pay token is
     * cleared along with loading.
     */
    fun checkDrivingFee() {
        val spec = LoadingSpec(LoadingStep.DRIVING_FEE)
        setLoading(true, spec)
        rentalId.first().requireSome()
            .flatMap { carRentalId ->
                driveController.getDrivingFee(GetDrivingFeeParams(carRentalId))
                    .map { it.drivingFee to it.additionalFee }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    setLoading(false, spec)
                    payAuthToken.onNext(Optional.none())
                } + paramNotFoundErrorFunctions() + dialogErrorFunctions).onError,
                onSuccess = { (drivingFee, additionalFee) ->
                    setLoading(false, spec)
                    sendSignal(ShowDrivingFeeSignal(drivingFee, additionalFee))
                }
            )
    }

    /**
     * A non-null webAuthentication stores its token and sends its URL as a signal, leaving the
     * return for later. Otherwise the token is cleared and confirmReturn runs at once.
     */
    fun checkPaymentAuth(paymentMethodId: Int) {
        val spec = LoadingSpec(LoadingStep.CHECK_RETURN)
        setLoading(true, spec)
        rentalId.first().requireSome()
            .flatMap { carRentalId ->
                paymentController.getPaymentAuthentication(paymentMethodId, carRentalId = carRentalId)
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    setLoading(false, spec)
                    payAuthToken.onNext(Optional.none())
                } + paramNotFoundErrorFunctions() + dialogErrorFunctions).onError,
                onSuccess = { result ->
                    setLoading(false, spec)
                    val webAuthentication = result.webAuthentication
                    if (webAuthentication != null) {
                        payAuthToken.onNext(webAuthentication.payAuthToken.asOptional())
                        sendSignal(WebAuthenticationSignal(webAuthentication.url))
                    } else {
                        payAuthToken.onNext(Optional.none())
                        confirmReturn()
                    }
                }
            )
    }

    /**
     * Converts the memo task's images to URIs and hands them to uploadPhotos. Pushing the request
     * into uploadRequest is what wakes the stream from initUploadTask.
     */
    fun confirmReturn() {
        val spec = LoadingSpec(LoadingStep.CONFIRM_RETURN)
        setLoading(true, spec)
        returnLocationTask.first().requireSome()
            .map { locationTask -> locationTask.images.map { it.toUri() } }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    setLoading(false, spec)
                } + paramNotFoundErrorFunctions() + dialogErrorFunctions).onError,
                onSuccess = {
                    setLoading(false, spec)
                    val request = photoUploadController.uploadPhotos(it, TAG)
                    uploadRequest.onNext(request.asOptional())
                }
            )
    }

    /**
     * Builds the list rows again whenever the tasks, the memo task or the reported location
     * change: the header, a row for each task, and the tail with the check items.
     */
    val items: Flowable<List<ItemHolder>> get() {
        // Each access to this getter builds a new combined stream; rows come from
        // ItemHolderMapper.
        return Flowable.combineLatest(task.flowable(), returnLocationTask.flowable(), reportMapResult.flowable(), ItemHolderMapper())
            .subscribeOnIo()
    }

    /**
     * Fails with ParamNotFoundException when no memo task is stored; paramNotFoundErrorFunctions
     * then takes that error before the dialog handler.
     */
    fun routeToLocationMemo(isModify: Boolean) {
        Singles.zip(
            task.first(),
            returnLocationTask.first().unwrapOption(BaseViewModel.ParamNotFoundException())
        )
            .map { (_, locationTask) -> locationTask }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (paramNotFoundErrorFunctions() + dialogErrorFunctions).onError,
                onSuccess = { locationTask ->
                    sendSignal(ReturnMemoSignal(returnLocationTask = locationTask, isModify = isModify))
                }
            )
    }

    /**
     * Example: tasks [QUESTION incomplete, POST_RETURN_MEMO completed] with all four items ticked
     * gives false. Once the question is completed it gives true.
     */
    val returnEnable: Flowable<Boolean> get() {
        val allCheck = task.flowable()
        val checkListCompleted = currentCheckedCheckItem.flowable()
            .map { it.containsAll(allCheckList) }
        return Flowables.combineLatest(allCheck, checkListCompleted) { tasks: List<CarReturnTaskItem>, isChecked: Boolean ->
            tasks.asSequence().filter { it.type in requiredTaskTypes && !it.isCompleted }.none() && isChecked
        }
    }

    /**
     * True once the user has done anything: any task completed or any item ticked.
     */
    fun getFinishActivityAlertRequired(): Single<Boolean> {
        return Singles.zip(
            task.first(),
            currentCheckedCheckItem.first()
        ) { task, checkedItem ->
            task.any { it.isCompleted } || checkedItem.isNotEmpty()
        }
    }

    fun requestReturn() = checkDrivingFee()

    fun onPostMemoClicked(isEdit: Boolean) = routeToLocationMemo(isEdit)

    fun onPositive(position: Int) = updateBranchTask(position, true)

    fun onNegative(position: Int) = updateBranchTask(position, false)

    fun toggleCheckItem(type: CheckItem) = toggleCheckList(type)

    /**
     * Returns the toggled set without writing it back to currentCheckedCheckItem; the caller has
     * to push it for returnEnable to change. Example: {WINDOW, LIGHT} toggled with LIGHT gives
     * {WINDOW}.
     */
    fun toggleCheckList(type: CheckItem): Single<Set<CheckItem>> {
        return currentCheckedCheckItem.first()
            .map { if (it.contains(type)) it - type else it + type }
    }

    /**
     * Example: tasks [Q, B, T] where B is a branch task and answer is true at 0. Q is marked
     * positive and completed, B is removed, and Q's positive branch, if any, is inserted at 1,
     * giving [Q, P, T].
     */
    fun updateBranchTask(position: Int, answer: Boolean) {
        val spec = LoadingSpec(LoadingStep.UPDATE_TASK)
        setLoading(true, spec)
        task.first()
            .map { it.toMutableList() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    setLoading(false, spec)
                } + dialogErrorFunctions).onError,
                onSuccess = { modifying ->
                    setLoading(false, spec)
                    var index = position
                    modifying[index] = modifying[index].copy(isPositive = answer, isNegative = !answer, isCompleted = true)
                    val answered = modifying[index]
                    val next = index + 1
                    // drop the branch tasks left over from a previous answer
                    while (next < modifying.size && modifying[next].isBranchTask) {
                        // next stays fixed because each removal shifts the following rows down
                        // into it.
                        modifying.removeAt(next)
                    }
                    val question = answered.task.question
                    if (question != null) {
                        val branch = if (answer) question.positive else question.negative
                        if (branch != null) {
                            // The new branch goes directly after the answered question, so a later
                            // answer can remove it again with the loop above.
                            index++
                            modifying.add(index, CarReturnTaskItem(branch, branch.type, isCompleted = false, isBranchTask = true))
                        }
                    }
                    task.onNext(modifying)
                }
            )
    }

    /**
     * Flips isCompleted on every task of the given type, so calling it twice restores the list.
     * Example: one memo task completed=false becomes true, then false again.
     */
    fun updateComplete(type: CarReturnTaskType) {
        val spec = LoadingSpec(LoadingStep.UPDATE_COMPLETE)
        setLoading(true, spec)
        task.first()
            .map { list ->
                list.map { if (it.type != type) it else it.copy(isCompleted = !it.isCompleted) }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    setLoading(false, spec)
                } + dialogErrorFunctions).onError,
                onSuccess = {
                    setLoading(false, spec)
                    task.onNext(it)
                }
            )
    }

    val zoomLevel: Single<GetMapZoomLevelsResult> get() {
        // Reads the cached zoom level result through the lazily resolved device preferences.
        return devicePref.get().zoomLevelCache.get()
    }

    val mapProvider: Single<MapProvider> get() {
        return devicePref.get().mapProvider
    }

    /**
     * Errors from either call are logged and replaced with none or an empty list, so club lookup
     * problems never fail checkAndReturn.
     */
    internal fun getClubInformation() =
        Singles.zip(
            mellevoClubController.requestClubLevelAndRemember()
                .map { option -> option.map { it } }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchReturn { Optional.none<MellevoClub>() },
            mellevoClubController.getClubLevelInfo()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchReturn { emptyList<ClubLevel>() }
        )
            .subscribeOnIo()

    /**
     * Handles only ParamNotFoundException, which the relay reads raise when a required value is
     * missing.
     */
    private fun paramNotFoundErrorFunctions() =
        ErrorHandler.fromPredicate { it is BaseViewModel.ParamNotFoundException }

    class DismissSignal : BaseViewModel.Signal

    class ReturnCompleteSignal : BaseViewModel.Signal

    class FinishSignal : BaseViewModel.Signal

    data class ErrorSignal(val throwable: Throwable) : BaseViewModel.Signal

    data class ScrollToTaskSignal(val position: Int) : BaseViewModel.Signal

    data class InteractionSignal(val enabled: Boolean) : BaseViewModel.Signal

    data class StartPostMemoSignal(val intent: Intent) : BaseViewModel.Signal

    data class StartReturnLocationSignal(val intent: Intent) : BaseViewModel.Signal

    /**
     * Holds a function rather than an Intent, so the receiver builds the Intent with its own
     * Context.
     */
    class StartReportLocationSignal(val createIntent: (Context) -> Intent) : BaseViewModel.Signal

    data class StartCameraSignal(val intent: Intent) : BaseViewModel.Signal

    class ClosePreviewSignal : BaseViewModel.Signal

    class RetrySignal : BaseViewModel.Signal

    data class WebAuthenticationSignal(val url: String) : BaseViewModel.Signal

    data class ShowDrivingFeeSignal(val drivingFee: Int, val additionalFee: Int) : BaseViewModel.Signal

    /**
     * Carries the return result together with club level data for the success screen; either club
     * part may be empty.
     */
    data class ReturnSuccessSignal(
        val returnCarRentalResult: Optional<ReturnCarRentalResult>,
        val clubLevel: Optional<MellevoClub>,
        val levelList: List<ClubLevel>
    ) : BaseViewModel.Signal

    data class ReturnMemoSignal(
        val returnLocationTask: ReturnLocationTask,
        val isModify: Boolean
    ) : BaseViewModel.Signal

    /**
     * Each step takes its value from next() in declaration order; an operation passes its own step
     * to setLoading when it starts and when it ends.
     */
    object LoadingStep : RequestCodeBase() {
        val CHANGE_AND_RETURN = next()
        val UPDATE_TASK = next()
        val UPDATE_COMPLETE = next()
        val UPLOAD = next()
        val CONFIRM_RETURN = next()
        val CHECK_RETURN = next()
        val DRIVING_FEE = next()
    }

    enum class CheckItem {
        WINDOW, LIGHT, LUGGAGE, TRASH
    }

    companion object {
        private val TAG = ReturnPreviewViewModel::class.java.simpleName
    }

    /**
     * Thrown by returnCarRental when a CONTACT_CALL_CENTER task is present.
     */
    class NeedCallCenterException : UnsupportedOperationException()

    /**
     * Row types produced by ItemHolderMapper for the items stream.
     */
    sealed class ItemHolder : Item {

        object Placeholder : ItemHolder()
        object Spacer : ItemHolder()
        object Divider : ItemHolder()

        /**
         * taskOffset and isFirst describe where the task row sits in the rendered list.
         */
        data class Question(
            val taskExpression: CarReturnTaskItem,
            val taskOffset: Int,
            val isFirst: Boolean
        ) : ItemHolder()

        /**
         * parkingZoneType is optional, so the memo row can render without a parking zone.
         */
        data class PostMemo(
            val parkingZoneType: Optional<AddressType>,
            val memo: String,
            val images: List<PhotoItemHolder.Photo>
        ) : ItemHolder()

        data class ReportLocation(
            val task: CarReturnTask,
            val location: AddressedLocation?
        ) : ItemHolder()

        data class CarReturnAdviceCharge(val task: CarReturnTask) : ItemHolder()

        data class CarReturnAdvice(val task: CarReturnTask) : ItemHolder()

        data class ShowReturn(val task: CarReturnTask) : ItemHolder()

        object EmptyItem : ItemHolder()
    }

    sealed class PhotoItemHolder : Item {
        data class Photo(val imageUri: UriString) : PhotoItemHolder()
    }
}
