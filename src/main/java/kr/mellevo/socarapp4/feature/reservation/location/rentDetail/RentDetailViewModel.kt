/*
 * Drives a rental detail screen where the user picks a delivery location, an address type, accepts
 * terms and writes per-address memos. All screen state lives in StateRelays, and the public
 * Flowables derive button and validity flags from them. onCreate loads saved memos from account
 * preferences into memoMap, then keeps resultLocationData rebuilt from the selected location
 * detail, the current memo and the address type. The confirm and exit actions take a snapshot of
 * the relays, save memos where needed, block the UI while they work and finish by sending a
 * signal. onCreate uses accountPref and the error handlers, so onInject must fill those lateinit
 * fields first.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.pref.AccountPreferences
import app.relay.StateRelay
import app.rentdetail.ErrorFunctionsModule
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.uri.emptyString
import com.squareup.moshi.JsonClass
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Maybes
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.server.ParkingLot
import kr.mellevo.socarapp4.common.PinLocation
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.controller.RemoteConfigController
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.model.ReservationOptions

class RentDetailViewModel : BaseViewModel() {
    /**
     * Each key gets its own code from next(), so every blockUi(true, …) call can be paired with
     * the blockUi(false, …) call that uses the same key.
     */
    object LoadingKeys : RequestCodeBase() {
        val INIT_LOADING = next()
        val ON_EXIT = next()
        val ON_CONFIRM = next()
        val MODIFY_LOCATION = next()
    }

    class ExitSignal : BaseViewModel.ViewModelSignal

    data class ConfirmPaymentSignal(
        val location: PinLocationDetail,
        val options: ReservationOptions,
        val restrictMemo: String?
    ) : BaseViewModel.ViewModelSignal

    data class ConfirmLocationSignal(
        val pinLocationDetail: PinLocationDetail
    ) : BaseViewModel.ViewModelSignal

    @FieldOnly
    val selectedLocation: StateRelay<Optional<PinLocation>> = StateRelay.create(Optional.none())

    @FieldOnly
    val selectedLocationDetail: StateRelay<Optional<PinLocationDetail>> = StateRelay.create(Optional.none())

    @FieldOnly
    val selectedAddressType: StateRelay<AddressType> = StateRelay.create(AddressType.UNKNOWN_ADDRESS_TYPE)

    @FieldOnly
    val enterRestrict: StateRelay<Boolean> = StateRelay.create(false)

    @FieldOnly
    val checkPayedParkTerms: StateRelay<Boolean> = StateRelay.create(false)

    @FieldOnly
    val checkParkingViolationTerms: StateRelay<Boolean> = StateRelay.create(false)

    /**
     * A getter, so each access builds a new combineLatest. That is also why it can read
     * resultLocationData, which is declared below. It emits true only when a location detail is
     * present, the address type is known and both terms boxes are checked.
     */
    val confirmEnable: Flowable<Boolean>
        get() = Flowables.combineLatest(
            resultLocationData.flowable(),
            selectedAddressType.flowable(),
            checkPayedParkTerms.flowable(),
            checkParkingViolationTerms.flowable()
        ) { resultLocation, addressType, parkTerms, violationTerms ->
            resultLocation.isDefined &&
                addressType != AddressType.UNKNOWN_ADDRESS_TYPE &&
                parkTerms &&
                violationTerms
        }

    /**
     * Written only by the onCreate pipeline, as the selected detail stamped with the current
     * address type and memo.
     */
    @FieldOnly
    val resultLocationData: StateRelay<Optional<PinLocationDetail>> = StateRelay.create(Optional.none())

    @FieldOnly
    val reservationOptions: StateRelay<Optional<ReservationOptions>> = StateRelay.create(Optional.none())

    // 사용자가 입력한 주소지 메모 목록
    @FieldOnly
    val memoMap: StateRelay<Map<AddressType, Memo>> = StateRelay.create(mapOf())

    @FieldOnly
    val selectedRadioButton: StateRelay<AddressType> = StateRelay.create(AddressType.FREE_PARKING_LOT)

    @FieldOnly
    val isParkingAgreeChecked: StateRelay<Boolean> = StateRelay.create(false)

    @FieldOnly
    val fromChangedDeliveryUx: StateRelay<Boolean> = StateRelay.create(false)

    @FieldOnly
    val recommendedParkingLot: StateRelay<Optional<ParkingLot>> = StateRelay.create(Optional.none())

    /**
     * Looks up the memo for the current address type, so switching type switches the text shown. A
     * type with no entry falls back through getOrEmpty.
     */
    val locationMemo: Flowable<String> = Flowables.combineLatest(
        selectedAddressType.flowable(),
        memoMap.flowable()
    ) { addressType, memoMap ->
        memoMap[addressType].asOptional().map { memo -> memo.location }.getOrEmpty()
    }

    /**
     * Whitespace-only memos count as invalid because isNotBlank is used.
     */
    val locationMemoValid: Flowable<Boolean> = locationMemo.map { it.isNotBlank() }

    /**
     * The filter drops the stored restriction text while enterRestrict is false, so a memo typed
     * earlier is hidden and is not sent on confirm.
     */
    val restrictMemo: Flowable<Optional<String>> = Flowables.combineLatest(
        selectedAddressType.flowable(),
        memoMap.flowable(),
        enterRestrict.flowable()
    ) { addressType, memoMap, enterRestrict ->
        memoMap[addressType].asOptional().map { memo -> memo.restrict }.filter { enterRestrict }
    }

    /**
     * Uses combineLatest, so the latest enterRestrict value is paired with the latest
     * restrictMemo; restrictMemo re-emits on address type or memo changes too, which
     * re-evaluates the validity.
     */
    val restrictMemoValid: Flowable<Boolean> = Flowables.combineLatest(
        enterRestrict.flowable(),
        restrictMemo
    ) { enterRestrict, restrictMemo ->
        if (enterRestrict) {
            // With restriction entry on, a missing or blank memo makes the field invalid.
            restrictMemo.getOrEmpty().isNotBlank()
        } else {
            // Restriction entry off means nothing is required.
            true
        }
    }

    /**
     * This check is separate from confirmEnable: it is true only when the parking agreement box is
     * checked and fromChangedDeliveryUx is true.
     */
    fun isConfirmEnabled(): Flowable<Boolean> {
        return Flowables.combineLatest(
            isParkingAgreeChecked.flowable(),
            fromChangedDeliveryUx.flowable()
        ) { isCheckedBox, goFromDeliverUx ->
            isCheckedBox && goFromDeliverUx
        }
    }

    lateinit var api2ErrorFunctions: ApiErrorHandler
    lateinit var logErrorFunctions: DebugErrorHandler
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    lateinit var reservationController: CarRentalRepository
    lateinit var remoteConfigController: RemoteConfigController
    lateinit var accountPref: dagger.Lazy<AccountPreferences>

    /**
     * Builds a subcomponent with ErrorFunctionsModule for the given context and injects the
     * lateinit fields below.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    override fun onCreate() {
        super.onCreate()

        // A transparent overlay blocks input until the saved memos arrive. Both success and error
        // unblock with this same spec.
        val spec = LoadingSpec(LoadingKeys.INIT_LOADING, loadingResource = LoadingResource.TRANSPARENT)
        blockUi(true, spec)

        accountPref.get().deliveryMemo.first().subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { blockUi(false, spec) }
                    .plus(logErrorFunctions)
                    .onError
            ) {
                blockUi(false, spec)
                // The FREE_PARKING_LOT entry is dropped on load, so that type always starts
                // without a memo even if one was saved.
                memoMap.onNext(it.map.minus(AddressType.FREE_PARKING_LOT))
            }

        // Any change to the detail, memo or type rebuilds the result. combineLatest waits until
        // all three have emitted, and the relays start with values.
        Flowables.combineLatest(
            selectedLocationDetail.flowable(),
            locationMemo,
            selectedAddressType.flowable()
        ) { locationDetail, memo, addressType ->
            Triple(locationDetail, memo, addressType)
        }.map { combine ->
            val (good, memo, addressType) = combine
            // An empty detail stays empty. Otherwise the detail is copied with the current type
            // and memo. distinctUntilChanged then skips pushing an identical copy again.
            good.map { it.copy(type = addressType, memo = memo) }
        }.distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    resultLocationData.onNext(it)
                }
            )
    }

    /**
     * Uses first() snapshots. If the location or the options are empty, the zipped Maybe completes
     * without a value, onComplete only unblocks, and no signal is sent.
     */
    fun onConfirm() {
        LoadingSpec(LoadingKeys.ON_CONFIRM).let { loadingKey ->
            blockUi(true, loadingKey)

            Maybes.zip(
                resultLocationData.first().filter { it.isDefined }.map { it.getOrThrow() },
                reservationOptions.first().filter { it.isDefined }.map { it.getOrThrow() },
                restrictMemo.first(Optional.none()).toMaybe()
            ).flatMapSingleElement {
                // Memos are saved before the payment signal. If the save fails, onError runs and
                // no signal is sent.
                saveDeliveryMemo().andThen(Single.just(it))
            }.map { (location, reservationOptions, restrictMemo) ->
                ConfirmPaymentSignal(location, reservationOptions, restrictMemo.getOrNull())
            }.subscribeOnIo()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = ErrorHandler.fromOnError { blockUi(false, loadingKey) }
                        .plus(dialogErrorFunctions)
                        .onError,
                    onComplete = {
                        blockUi(false, loadingKey)
                    },
                    onSuccess = {
                        blockUi(false, loadingKey)
                        sendSignal(it)
                    }
                )
        }
    }

    /**
     * This path uses selectedRadioButton rather than selectedAddressType. getOrThrow fails when no
     * detail is selected, and the error reaches onError, which unblocks the UI.
     */
    fun onConfirmParkingLot() {
        LoadingSpec(LoadingKeys.ON_CONFIRM).let { loadingKey ->
            blockUi(true, loadingKey)

            Singles.zip(
                selectedLocationDetail.first().map { it.getOrThrow() },
                selectedRadioButton.first()
            ).map { (currentLocation, addressType) ->
                val locationParkingLot = currentLocation.copy(type = addressType)
                ConfirmLocationSignal(locationParkingLot)
            }.subscribeOnIo()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = ErrorHandler.fromOnError { blockUi(false, loadingKey) }
                        .plus(dialogErrorFunctions)
                        .onError,
                    onSuccess = {
                        blockUi(false, loadingKey)
                        sendSignal(it)
                    }
                )
        }
    }

    /**
     * Memos are saved on leaving. The screen exits whether or not the save succeeds.
     */
    fun onExit() {
        LoadingSpec(LoadingKeys.ON_EXIT, loadingResource = LoadingResource.TRANSPARENT).let { loadingKey ->
            blockUi(true, loadingKey)

            saveDeliveryMemo()
                .subscribeOnIo()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = ErrorHandler.fromOnError {
                        // On failure the UI also unblocks and the exit signal is sent, while the
                        // error is handed on to dialogErrorFunctions.
                        blockUi(false, LoadingSpec(LoadingKeys.ON_EXIT))
                        sendSignal(ExitSignal())
                    }.plus(dialogErrorFunctions).onError,
                    onComplete = {
                        blockUi(false, LoadingSpec(LoadingKeys.ON_EXIT))
                        sendSignal(ExitSignal())
                    }
                )
        }
    }

    // 사용자가 입력한 위치 메모를 저장
    fun setSingleLocationMemo(memo: String): Single<Pair<AddressType, Map<AddressType, Memo>>> {
        // Nothing runs until the caller subscribes. The current type and map are read once, and
        // only that type's entry is replaced.
        return Singles.zip(
            selectedAddressType.first(),
            memoMap.first()
        )
            .doOnSuccess {
                // A type with no entry starts from the default Memo.
                val now = it.second[it.first] ?: Memo()
                // Only location changes. For example, an entry Memo(restrict = "code") given "  B2
                // " becomes Memo(location = "B2", restrict = "code").
                val modify = now.copy(location = memo.trim())
                memoMap.onNext(it.second.plus(it.first to modify))
            }.subscribeOnIo()
    }

    // 접근 제한 사항 메모 저장
    fun setSingleRestrictMemo(memo: String?): Single<Pair<AddressType, Map<AddressType, Memo>>> {
        return Singles.zip(
            selectedAddressType.first(),
            memoMap.first()
        )
            .doOnSuccess {
                val now = it.second[it.first] ?: Memo()
                // A null memo stays null. Otherwise it is trimmed, and the location text is kept.
                val modify = now.copy(restrict = memo?.trim())
                memoMap.onNext(it.second.plus(it.first to modify))
            }.subscribeOnIo()
    }

    // 전체 메모를 저장
    private fun saveDeliveryMemo(): Completable {
        // Writes the whole map, wrapped in MemoMap, including any FREE_PARKING_LOT entry made this
        // session, although loading drops that entry again.
        return memoMap.first()
            .flatMap { accountPref.get().deliveryMemo.setSingle(MemoMap(it)) }
            .ignoreElement()
            .subscribeOnIo()
    }

    fun logViewRentDetail() {
        fromChangedDeliveryUx.first()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError) {
                // A true fromChangedDeliveryUx logs "start_address_confirm"; false logs
                // "delivery_startpoint".
                AnalyticsEvent.View(screen = if (it) "start_address_confirm" else "delivery_startpoint")
                    .logAnalytics()
            }
    }

    /**
     * Wrapper with a generated Moshi adapter, so the per-type memo map can be stored in the
     * deliveryMemo preference.
     */
    @JsonClass(generateAdapter = true)
    data class MemoMap(val map: Map<AddressType, Memo> = mapOf())

    /**
     * The defaults let entries that lack fields still deserialize. A null restrict means no
     * restriction text was entered.
     */
    @JsonClass(generateAdapter = true)
    data class Memo(val location: String = emptyString(), val restrict: String? = null)
}
