/*
 * Runs a screen where the user sets the start and return locations for a delivery rental, with the
 * view model holding all state. Injection builds the view model and seeds it from the launching
 * intent's StartArgs. onCreate then subscribes to the view model's signals and state streams to
 * render the location names, fee row and guides, and to open other screens. Three launchers start
 * the map, time-picker and rent-detail screens and feed their results back into the view model.
 * Every subscription ends with the activity's lifecycle, and clicks are throttled before they
 * reach the view model or a handler.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import app.injection.delivery.OpenReturnFeeWebHandler
import app.injection.delivery.ReturnChangeFeeBinder
import app.injection.delivery.StartAddressClickHandler
import app.injection.delivery.OpenDeliveryPriceHandler
import app.injection.delivery.OpenReturnLocationFaqHandler
import kr.mellevo.optional.getOrZero
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.dialog.BaseBindingActivity
import com.squareup.moshi.JsonClass
import app.dimension.DimensionUtils
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.injection.delivery.DeliveryLocationHomeModule
import app.injection.delivery.ErrorFunctionsModule
import app.state.ResultCodes
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityDeliveryLocationHomeBinding
import app.ui.extensions.throttleUi

/**
 * Requires onInject to fill the injected fields before onCreate runs, because every subscription
 * in onCreate reads viewModel.
 */
class DeliveryLocationHomeActivity : BaseBindingActivity<ActivityDeliveryLocationHomeBinding>() {

    /**
     * Source of every stream and the target of every user action and screen result on this screen.
     */
    @Inject lateinit var viewModel: DeliveryLocationHomeViewModel
    /**
     * Used as the error functions on view-model streams, so errors from state or signal streams go
     * to this handler before the stream resumes.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    /**
     * Used as the error functions on click streams, and as the final onError of every subscription
     * in onCreate.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Inflates the view binding through the generated inflate function of
     * ActivityDeliveryLocationHomeBinding.
     */
    override fun createBindingFactory(): BindingFactory = BindingFactory(ActivityDeliveryLocationHomeBinding::inflate)

    val dateTimePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The flag is set back to true before the result code is checked, so a cancelled picker or
        // any other result also resets it.
        isEnableRequestActivityForResult.set(true)
        // Only the picker's RESULT_INTERVAL code carries a new interval, and any other code leaves
        // the view model untouched.
        if (it.resultCode == DateTimePickerActivity.ResultIntervalKey.RESULT_INTERVAL) {
            val resultInterval = DateTimePickerActivity.ResultInterval::class.extractFrom(it.data)
            // If no ResultInterval can be read from the result data, nothing is routed.
            resultInterval?.let { result -> viewModel.routeDeliveryHome(result.interval) }
        }
    }

    /**
     * Receives the map screen's result; the map is opened only from the LocationMapSignal stream
     * in onCreate.
     */
    val locationMapLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isEnableRequestActivityForResult.set(true)
        // Compared with LocationMapActivity's own result code, not with this file's
        // ChangeLocationResultCode.
        if (it.resultCode == LocationMapActivity.ResultCodes.CHANGE_LOCATION) {
            val resultData = LocationMapActivity.ResultData::class.extractFrom(it.data)
            // A result without readable ResultData is dropped, so both locations keep their
            // previous values.
            if (resultData != null) {
                // The map's returnFee becomes the new additional cost, and only a changed start
                // location asks for a snackbar. For example, moving only the return point passes
                // showSnackBar = false.
                viewModel.changeLocation(
                    changedStartLocation = resultData.startLocation,
                    changedEndLocation = resultData.endLocation,
                    changedAdditionalCost = resultData.returnFee,
                    showSnackBar = resultData.isStartLocationChanged
                )
            }
        }
    }

    val rentDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isEnableRequestActivityForResult.set(true)
        // Any result code other than CONFIRM_LOCATION, including a back press on the detail
        // screen, changes nothing here.
        if (it.resultCode == RentDetailActivity.ResultCodes.CONFIRM_LOCATION) {
            // Both flags are pushed before confirmLocation() runs, so the confirm step already
            // sees the start location marked as configured and the rent-detail check cleared.
            viewModel.isStartLocationConfigured.onNext(true)
            viewModel.needToCheckRentDetail.onNext(false)
            // The confirm button at the bottom of the screen makes this same call, so a confirmed
            // detail screen continues as if the button had been pressed.
            viewModel.confirmLocation()
        }
    }

    /**
     * The activity is handed to ErrorFunctionsModule as a lambda and to DeliveryLocationHomeModule
     * directly, together with the saved instance state.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // initFunction receives the created model and seeds it through onProvide only when it is a
        // DeliveryLocationHomeViewModel; a model of any other type is left unseeded.
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(DeliveryLocationHomeModule(
                activity = activity,
                bundle = savedInstanceState,
                initFunction = {
                    (it as? DeliveryLocationHomeViewModel)?.let { model -> onProvide(model) }
                }
            ))
            .inject(this)
    }

    /**
     * Copies each StartArgs field into the matching view-model stream. Nullable-looking values
     * such as the locations, cost and interval are wrapped with asOptional first.
     */
    private fun onProvide(model: DeliveryLocationHomeViewModel) {
        try {
            // The !! turns a missing or unreadable StartArgs into an exception, which the catch
            // below turns into a logged error and a closed screen.
            val startArgs = StartArgs::class.extractFrom(activity.intent)!!
            // Both locations are pushed before the cost and flags, in the order the fields appear
            // in StartArgs.
            model.startLocation.onNext(startArgs.startLocation.asOptional())
            model.endLocation.onNext(startArgs.endLocation.asOptional())
            model.isIntervalChanged.onNext(startArgs.isIntervalChanged)
            model.additionalCost.onNext(startArgs.additionalCost.asOptional())
            model.isLocationChanged.onNext(startArgs.isLocationChanged)
            model.selectedInterval.onNext(startArgs.interval.asOptional())
            model.isStartLocationConfigured.onNext(startArgs.isStartLocationConfigured)
            model.needToCheckRentDetail.onNext(startArgs.needToCheckRentDetail)
        } catch (e: Exception) {
            // Any exception while seeding, not just missing arguments, is logged with the model
            // and ends the screen, because the screen cannot run without its start state.
            e.logError(model)
            activity.finish()
        }
    }

    /**
     * Every stream below follows the same chain: filter and cast, catch errors, resume and repeat,
     * move to the main thread, keep only the latest item under backpressure, and stop with the
     * lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller sees a cancelled result unless something sets another result before the
        // activity finishes, for example when it is closed by the back key.
        activity.setResult(Activity.RESULT_CANCELED)

        // A blocking loading state shows progress with its spec, and any other loading state hides
        // it. doOnTerminate also hides progress if the stream ends, so a spinner cannot remain on
        // screen.
        viewModel.signals()
                .filter { it is BaseViewModel.LoadingState }
                .map { it as BaseViewModel.LoadingState }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .doOnTerminate { hideProgress() }
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { if (it.toBlock) showProgress(it.spec) else hideProgress() }
                )
        // Any EmptySignal from the view model closes the screen, whatever result has been set by
        // then.
        viewModel.signals()
                .filter { it is BaseViewModel.EmptySignal }
                .map { it as BaseViewModel.EmptySignal }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { activity.finish() }
                )
        // Snackbar signals are handed to ShowSnackBarHandler, which is created with this activity.
        viewModel.signals()
                .filter { it is DeliveryLocationHomeViewModel.ShowSnackBarSignal }
                .map { it as DeliveryLocationHomeViewModel.ShowSnackBarSignal }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = ShowSnackBarHandler(this)
                )
        // filterActivityStable runs before LocationMapStartArgsMapper, so dropped signals are
        // never mapped. Each signal that passes becomes the map screen's start args and opens it
        // through locationMapLauncher, whose callback above reads its result.
        viewModel.signals()
                .filter { it is DeliveryLocationHomeViewModel.LocationMapSignal }
                .map { it as DeliveryLocationHomeViewModel.LocationMapSignal }
                .filterActivityStable()
                .map(LocationMapStartArgsMapper)
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        locationMapLauncher.launch(
                            Intent(activity, LocationMapActivity::class.java).putStartArgs(it)
                        )
                    }
                )
        // Each rent-time signal is passed to DateTimePickerLauncher, which is created with this
        // activity.
        viewModel.signals()
                .filter { it is DeliveryLocationHomeViewModel.RentTimeSignal }
                .map { it as DeliveryLocationHomeViewModel.RentTimeSignal }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = DateTimePickerLauncher(this)
                )
        // Each confirm-change signal is passed to ConfirmChangeResultSetter, which is created with
        // this activity.
        viewModel.signals()
                .filter { it is DeliveryLocationHomeViewModel.ConfirmChangeLocationSignal }
                .map { it as DeliveryLocationHomeViewModel.ConfirmChangeLocationSignal }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = ConfirmChangeResultSetter(this)
                )
        // Each rent-detail signal is passed to RentDetailLauncher. A CONFIRM_LOCATION result from
        // the detail screen is handled by rentDetailLauncher above.
        viewModel.signals()
            .filter { it is DeliveryLocationHomeViewModel.RentDetailSignal }
            .map { it as DeliveryLocationHomeViewModel.RentDetailSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = RentDetailLauncher(this)
            )

        // View ===================================================================================
        binding.toolbar
            .navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { onBackPressedDispatcher.onBackPressed() }
            )
        // Only the return container's type label is set here; the start container's label is left
        // as the layout defines it.
        binding.containerDeliveryEndLocation
            .deliveryLocationType
            .text = getString(R.string.nvrhome_set_place_return)
        // The return-location row can be clicked in every guide state except ONE_WAY_DISABLE. In
        // that state the switch-to-round-trip guide is shown instead, and clicking it calls
        // resetEndLocation().
        viewModel.guideState
            .map { it != DeliveryLocationHomeViewModel.GuideState.ONE_WAY_DISABLE }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.containerDeliveryEndLocation.containerDeliveryLocation.isEnabled = it }
            )
        // Each emitted name replaces the start row's text, and only the latest name is kept if
        // rendering falls behind.
        viewModel.startLocationName
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.containerDeliveryStartLocation.deliveryLocationName.text = it }
            )
        // Mirrors the start-name stream for the return row.
        viewModel.endLocationName
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.containerDeliveryEndLocation.deliveryLocationName.text = it }
            )
        // Reads whether the trip is one way once for each click, so StartAddressClickHandler gets the
        // value at the moment of the click and not a live stream.
        binding.containerDeliveryStartLocation
            .containerDeliveryLocation
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle { viewModel.isOneWay.firstOrError() }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = StartAddressClickHandler(this)
            )
        // isStartPage = false asks the view model for the return side of the map. The start side
        // goes through StartAddressClickHandler together with the current one-way flag.
        binding.containerDeliveryEndLocation
            .containerDeliveryLocation
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { viewModel.routeLocationMap(isStartPage = false) }
            )
        // A missing cost counts as zero, so the return-change fee row shows, with its amount, only for a
        // non-zero additional cost.
        viewModel.additionalCost.flowable()
            .map { it.getOrZero() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ReturnChangeFeeBinder(this)
            )
        // Each throttled click on the return-change fee row is passed to OpenReturnFeeWebHandler,
        // which is created with this activity.
        binding.containerDeliveryReturnChangeFee
            .clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = OpenReturnFeeWebHandler(this)
            )

        // TODO 출발 위치가 변경되었거나, 시간이 변경된 경우 비용 안내 문구 표시하기
        viewModel.guideState
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    binding.deliveryLocationGuide.containerLocationFeeGuide.isVisible =
                        it != DeliveryLocationHomeViewModel.GuideState.ONE_WAY_DISABLE
                    binding.deliveryLocationGuide.containerSwitchRoundTripGuide.isVisible =
                        it == DeliveryLocationHomeViewModel.GuideState.ONE_WAY_DISABLE
                }
            )

        // DeliveryLocationGuide 클릭
        // 배송 안내문구
        binding.deliveryLocationGuide
            .containerLocationFeeGuide
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = OpenDeliveryPriceHandler(this)
            )
        // 왕복 이동 안내
        binding.deliveryLocationGuide
            .containerSwitchRoundTripGuide
            .clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { viewModel.resetEndLocation() }
            )

        // Clicks on the delivery-area row pass filterActivityStable and are then handed to
        // OpenReturnLocationFaqHandler.
        binding.containerWhereCanDelivery
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = OpenReturnLocationFaqHandler(this)
            )
        // The confirm button only asks the view model to confirm; any result or navigation comes
        // back as one of the signals handled above.
        binding.buttonConfirm
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { viewModel.confirmLocation() }
            )
        // The back key closes the screen without setting a result, so the caller gets
        // RESULT_CANCELED unless a result was set earlier.
        addBackKeyCallback { activity.finish() }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including each return from the map, picker or detail screen,
        // so the view is logged again each time.
        viewModel.logView()
    }

    /**
     * 화면을 시작할 때 전달하는 데이터 타입
     * @param startLocation 출발 위치 업데이트
     * @param endLocation 반납 위치 업데이트
     * @param additionalCost 추가비용 업데이트
     * @param interval DateTimePicker에서 선택된 시간
     * @param isStartLocationConfigured 출발지 설정 여부
     * @param needToCheckRentDetail 대여 상세 정보를 확인해야 하는지 여부
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val startLocation: PinLocationDetail,
        val endLocation: PinLocationDetail,
        val isIntervalChanged: Boolean,
        val additionalCost: Int = 0,
        val isLocationChanged: Boolean = false,
        val interval: Interval,
        val isStartLocationConfigured: Boolean = false,
        val needToCheckRentDetail: Boolean = false
    ) : StartIntentKeys

    /**
     * 호출한 곳에서 위치 변경을 위해 받아야 하는 데이터 타입.
     * @param startLocation 수정된 출발 위치
     * @param endLocation 수정된 반납 위치
     * @param selectedInterval DateTimePicker에서 선택된 시간
     * @param additionalCost 추가비용
     * @param isStartLocationConfigured 출발지 설정 여부
     */
    @JsonClass(generateAdapter = true)
    data class ResultData(
        val startLocation: PinLocationDetail,
        val endLocation: PinLocationDetail,
        val selectedInterval: Interval? = null,
        val additionalCost: Int,
        val isStartLocationConfigured: Boolean,
    ) : ResultIntentKeys

    /**
     * CHANGE_LOCATION gets its value from ResultCodes.next() when this object is first
     * initialized, not from a literal.
     */
    object ChangeLocationResultCode : ResultCodes() {
        /**
         * CHANGE_LOCATION => 위치 변경 성공
         */
        val CHANGE_LOCATION: Int = next()
    }

    companion object {
        /**
         * Converted from 16 dp to pixels once, when the companion object is first initialized.
         */
        val SNACK_BAR_BOTTOM_MARGIN = DimensionUtils.dpToPx(16)
    }
}
