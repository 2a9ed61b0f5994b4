/*
 * Runs the delivery-location detail screen of a reservation, where the user confirms a map pin and
 * fills in the memo, enter-restriction, parking and terms inputs. The two view models are injected
 * in onInject, which also seeds the detail view model from the start intent through onProvide;
 * onCreate then wires every view to view-model streams in both directions with Rx chains. State
 * lives in the view models: views push clicks, text and checks into their subjects, and the
 * activity re-renders from their streams. The fromChangedDeliveryUx flag picks one of two confirm
 * paths: buttonConfirm for the changed flow, or the confirm button and onConfirm for the legacy
 * flow. Signals from the view model (confirm location, confirm payment, exit) each lead to a
 * single result handler.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import app.rentdetail.ParkingLotConfirmClick
import app.rentdetail.AddressInfoBinder
import app.rentdetail.ParkingLotFeeBinder
import app.rentdetail.ParkingLotPresentFilter
import app.rentdetail.RecommendFormVisibilityUpdater
import app.rentdetail.EnterRestrictToggleHandler
import app.rentdetail.YesEnterRestrictIdMatcher
import kr.mellevo.optional.getOrEmpty
import app.rentdetail.MapPinConditionBinder
import app.rentdetail.IntegratedMapFactory
import app.rentdetail.ParkingPolicyHelpVisibility
import app.rentdetail.TollParkingRadioChecker
import app.rentdetail.AddressTypeToRadioId
import app.rentdetail.RadioButtonAddressMapper
import kr.mellevo.optional.getOrEmptyList
import app.rentdetail.DeliveryUxPairMapper
import app.rentdetail.DeliveryTextsTupleFactory
import app.rentdetail.DeliveryTextsBinder
import app.rentdetail.DeliveryChangeFlowMapper
import app.rentdetail.AddressTypeSelectionHandler
import app.rentdetail.OpenParkingLotWebViewAction
import app.rentdetail.OpenWebViewAction
import app.rentdetail.DeliveryTermsNavigator
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.dialog.BaseBindingActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import app.rxview.clicks
import app.view.rx.checkedChanges
import app.view.rx.textChanges
import com.squareup.moshi.JsonClass
import jz.AppComponent
import app.dimension.dpToPx
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import rx.single.Irrelevant
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.server.ParkingLot
import kr.mellevo.socarapp4.common.PinLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.model.ReservationOptions
import app.lifecycle7.untilLifecycle
import app.fileops.logDebug
import app.fileops.logError
import app.marker.MarkerIconFactory
import app.rentdetail.ErrorFunctionsModule
import app.rentdetail.RentDetailViewModelModule
import app.state.RequestCodeBase
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import app.state.ResultCodes as BaseResultCodes
import app.relay.EventRelay
import rx.single.catchErrorFunctions
import rx.single.flatFilter
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityRentDetailBinding
import app.uri.emptyString
import app.uri.spanUnderLine
import app.ui.extensions.addOnGlobalLayoutListenerOnce
import app.ui.extensions.allowNestedScroll
import app.ui.extensions.setLayoutHeight
import app.ui.extensions.throttleUi
import app.recyclerview.animation.clicksToCheck

/**
 * Nearly all work is done in onCreate; separate handler objects built with this take the activity
 * for the heavier mapping and binding steps.
 */
class RentDetailActivity : BaseBindingActivity<ActivityRentDetailBinding>() {

    companion object {
        /**
         * Pixel sizes converted from dp once in the companion, so every instance shares them;
         * bottomPaddingPx comes from 0 dp and is added to the map-centre spacer height in
         * onCreate.
         */
        @JvmField
        val bottomPaddingPx: Int = dpToPx(0f)

        @JvmField
        val minHeightPx: Int = dpToPx(61f)

        @JvmField
        val maxHeightPx: Int = dpToPx(200f)

        @JvmField
        val marginPx: Int = dpToPx(56f)
    }

    /**
     * Filled by inject in onInject; used as the final onError of each subscription and as the
     * error handler for click streams.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Filled by inject; the error handler for streams read from view-model state, as opposed to
     * click streams, which use dialogErrorFunctions.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Supplies the marker pin condition, the delivery regions and the map provider; the pin
     * condition also gates onConfirm.
     */
    @Inject
    lateinit var mapViewModel: RentDetailMapViewModel

    /**
     * Holds the memos, address type, agreement and terms flags and the signals this screen reacts
     * to.
     */
    @Inject
    lateinit var viewModel: RentDetailViewModel

    /**
     * Built during construction with the activity itself; its companion also supplies
     * MARKER_BOTTOM_PADDING for the map-centre spacer.
     */
    @JvmField
    val helper = MarkerIconFactory(this)

    @JvmField
    val relay: EventRelay<Irrelevant> = EventRelay.create()

    /**
     * Inflates ActivityRentDetailBinding, the binding every method here reads through binding.
     */
    override fun createBindingHolder() = BindingHolder(ActivityRentDetailBinding::inflate)

    /**
     * A result payload carrying only the confirmed pin detail, serialised through a
     * Moshi-generated adapter.
     */
    @JsonClass(generateAdapter = true)
    data class ConfirmLocationResult(
        val pinLocationDetail: PinLocationDetail,
    ) : ResultIntentKeys

    /**
     * Request code passed to the Play services error dialog in onCreate.
     */
    object ResolutionRequestCodes : RequestCodeBase() {
        val PLAY_SERVICES_RESOLUTION_REQUEST = next()
    }

    /**
     * Extra result codes for this screen, each drawn from next().
     */
    object ResultCodes : BaseResultCodes() {
        /**
         * Set in onCreate when Play services are missing and the error cannot be fixed by the
         * user.
         */
        val UNAVAILABLE = next()
        val LEGACY_CONFIRM_LOCATION = next()
        val CONFIRM_LOCATION = next()
        val TEMPORAL_ADDRESS = next()
    }

    /**
     * A result payload with the chosen location, the reservation options and the optional
     * enter-restriction memo.
     */
    @JsonClass(generateAdapter = true)
    data class ResultLocation(
        val location: PinLocationDetail,
        val options: ReservationOptions,
        val restrictMemo: String?,
    ) : ResultIntentKeys

    /**
     * Start arguments read in onProvide; only location is required. A null addressType falls back
     * to the location's own type, and fromChangedDeliveryUx defaults to false, which picks the
     * legacy confirm path.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val location: PinLocationDetail,
        val options: ReservationOptions? = null,
        val addressType: AddressType? = null,
        val fromChangedDeliveryUx: Boolean = false,
        val parkingLot: ParkingLot? = null,
    ) : StartIntentKeys

    /**
     * A result payload holding only the newly chosen address type.
     */
    @JsonClass(generateAdapter = true)
    data class TemporalAddress(
        val addressType: AddressType,
    ) : ResultIntentKeys

    // Confirms only when the pin is deliverable and both memos are valid
    fun onConfirm() {
        // Takes one value from each of three sources and ANDs them; the memo sources default to
        // false when empty. Example: a deliverable pin with a valid location memo but an invalid
        // restrict memo gives false, so scrollToInvalid moves to the enter-restriction memo
        // instead of calling viewModel.onConfirm.
        Singles.zip(
            mapViewModel.markersToShow
                .first()
                .map { it.pinCondition }
                .map { it.isDeliverableLocation },
            viewModel.locationMemoValid.first(false),
            viewModel.restrictMemoValid.first(false)
        ) { isDeliverableLocation, isLocationMemoValid, isRestrictMemoValid ->
            isDeliverableLocation && isLocationMemoValid && isRestrictMemoValid
        }
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { isValid ->
                    if (isValid) viewModel.onConfirm() else scrollToInvalid()
                }
            )
    }

    // Seeds the view model with the arguments the activity was started with
    private fun onProvide(model: RentDetailViewModel) {
        // Any failure here, including a missing extra hitting the !! below, is logged and the
        // activity finishes, since the screen cannot work without a location.
        try {
            val argsClass = StartArgs::class
            // The extra key is the class name plus a fixed suffix, e.g. the qualified name of
            // RentDetailActivity.StartArgs followed by <start-intent-args>; jvmName is used only
            // when qualifiedName is null.
            val args = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                argsClass
            )!! as StartArgs
            val location = args.location
            // The options and the parking lot go in wrapped as Optional, so a missing value
            // becomes an empty Optional rather than null.
            model.reservationOptions.onNext(args.options.asOptional())
            model.selectedLocationDetail.onNext(location.asOptional())
            // The pin is built from the zone of the location's zone data, if any, and its
            // coordinates.
            val pinLocation = PinLocation(location.zoneData?.zone, location.anyLatLng)
            // Prefers the address type passed in the arguments and falls back to the location's
            // own type.
            model.selectedAddressType.onNext(args.addressType ?: location.type)
            model.selectedLocation.onNext(pinLocation.asOptional())
            model.fromChangedDeliveryUx.onNext(args.fromChangedDeliveryUx)
            model.recommendedParkingLot.onNext(args.parkingLot.asOptional())
        } catch (error: Exception) {
            logError(error, model)
            activity.finish()
        }
    }

    /**
     * Checks the location memo before the restrict memo, so only the first invalid field is
     * scrolled to; when both are valid nothing moves, and a memo stream with no value counts as
     * invalid.
     */
    internal fun scrollToInvalid() {
        Singles.zip(
            viewModel.locationMemoValid.first(false),
            viewModel.restrictMemoValid.first(false)
        )
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { (isLocationMemoValid, isRestrictMemoValid) ->
                    when {
                        // Scrolls to the top edge of the memo view inside the scroll content.
                        !isLocationMemoValid ->
                            binding.scrollView.smoothScrollTo(0, binding.locationMemo.top)
                        !isRestrictMemoValid ->
                            binding.scrollView.smoothScrollTo(0, binding.enterRestrictMemo.top)
                    }
                }
            )
    }

    /**
     * Wires the changed-flow confirm button: which of the two confirm buttons shows,
     * buttonConfirm's enabled state and its click handling.
     */
    private fun initConfirm() {
        // Chooses the visible confirm button once from the first flag value, so exactly one of
        // buttonConfirm and confirm is shown.
        viewModel.fromChangedDeliveryUx
            .first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { fromChangedDeliveryUx ->
                    binding.buttonConfirm.isVisible = fromChangedDeliveryUx
                    binding.confirm.isVisible = !fromChangedDeliveryUx
                }
            )

        // distinctUntilChanged keeps the same enabled value from being written to the button
        // again.
        viewModel.isConfirmEnabled()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { enabled ->
                    binding.buttonConfirm.isEnabled = enabled
                }
            )

        // Clicks are throttled and passed on only while filterActivityStable lets them through.
        binding.buttonConfirm
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                // The changed delivery flow confirms the place with its parking kind (CONFIRM_LOCATION); the memo checks
                // and the reservation options of onConfirm belong to the legacy confirm button.
                onNext = ParkingLotConfirmClick(this)
            )
    }

    /**
     * Ties the parking agreement panel to the shared isParkingAgreeChecked subject.
     */
    private fun initExpand() {
        // When agreed, the panel collapses and both agreement checkboxes are checked; when not
        // agreed, it expands and both are cleared.
        viewModel.isParkingAgreeChecked
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { isAgreeChecked ->
                    binding.expandParkingAgree.isExpanded = !isAgreeChecked
                    binding.checkButtonParkingAgree.isChecked = isAgreeChecked
                    binding.checkButtonRecommendParkingAgree.isChecked = isAgreeChecked
                }
            )

        // Reads isExpanded at click time and sends it as the new agreement value, so each click
        // toggles: expanded (not agreed) sends true and the panel collapses, collapsed sends false
        // and it opens again.
        binding.containerParkingAgree
            .clicks()
            .map { binding.expandParkingAgree.isExpanded }
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { isChecked ->
                    viewModel.isParkingAgreeChecked.onNext(isChecked)
                }
            )
    }

    /**
     * Binds every view to the view models in a fixed order, then runs initExpand and initConfirm
     * and registers the back-key callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets a cancelled result before anything else, so any finish without another result
        // reports RESULT_CANCELED.
        activity.setResult(Activity.RESULT_CANCELED)

        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
        // Without Play services no bindings are made: the user gets the resolution dialog if the
        // error can be fixed, otherwise the screen returns UNAVAILABLE; both branches return
        // early.
        if (resultCode != ConnectionResult.SUCCESS) {
            logDebug("This device is not supported.", this)
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                // getErrorDialog can return null, hence the safe call.
                googleApiAvailability.getErrorDialog(
                    activity, resultCode, ResolutionRequestCodes.PLAY_SERVICES_RESOLUTION_REQUEST
                )?.show()
            } else {
                activity.setResult(ResultCodes.UNAVAILABLE)
                activity.finish()
            }
            return
        }

        // The recommended-lot agreement is shown only in the changed flow with a recommended lot;
        // for example, changed flow with no lot, or legacy flow with a lot, keeps it hidden.
        Singles.zip(
            viewModel.fromChangedDeliveryUx.first(),
            viewModel.recommendedParkingLot
                .first()
                .map { it.isDefined }
        )
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { (fromChangedDeliveryUx, hasRecommendedParkingLot) ->
                    binding.containerRecommendParkingAgree.isVisible =
                        fromChangedDeliveryUx && hasRecommendedParkingLot
                }
            )

        // region Init toolbar
        binding.toolbar
            .navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { activity.onBackPressed() }
            )

        // The delivery help link shows only on the legacy flow, decided once from the first flag
        // value.
        viewModel.fromChangedDeliveryUx
            .first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onSuccess = { fromChangedDeliveryUx ->
                binding.textDeliveryHelp.isVisible = !fromChangedDeliveryUx
            })
        // endregion

        // region Signals
        viewModel
            .signals()
            .filter { it is RentDetailViewModel.ConfirmLocationSignal }
            .map { it as RentDetailViewModel.ConfirmLocationSignal }
            .flatMapSingle(ConfirmLocationSignalMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .take(1L)
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ConfirmLocationResultHandler(this)
            )

        // Like the confirm-location chain above, take(1L) means only the first mapped payment
        // result reaches the handler, after which the chain completes.
        viewModel.signals()
            .filter { signal ->
                signal is RentDetailViewModel.ConfirmPaymentSignal
            }
            .map { signal ->
                signal as RentDetailViewModel.ConfirmPaymentSignal
            }
            .flatMapSingle(ConfirmPaymentSignalMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .take(1L)
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ConfirmPaymentResultHandler(this)
            )
        // endregion

        viewModel.fromChangedDeliveryUx
            .first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { fromChangedDeliveryUx ->
                    binding.locationTypeContainer.isEnabled = !fromChangedDeliveryUx
                }
            )

        // region initScroll
        binding.scrollView
            .addOnGlobalLayoutListenerOnce { binding.scrollView.scrollTo(0, 0) }

        // Runs on every layout pass, not once, so the pin offset stays in step with the scroll
        // after content size changes.
        binding.scrollView.viewTreeObserver
            .addOnGlobalLayoutListener {
                // Moves the pin opposite to the scroll; with scrollY 120 the pin sits at
                // translationY -120f.
                binding.mapPinView.translationY = -binding.scrollView.scrollY.toFloat()
            }

        // The scroll listener covers user scrolling and the layout listener covers relayouts; both
        // compute the same offset.
        binding.scrollView
            .setOnScrollChangeListener(
                View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    binding.mapPinView.translationY = -scrollY.toFloat()
                }
            )
        // endregion

        binding.locationMemo.allowNestedScroll()

        // Fills the memo field once with the stored memo, or an empty string if none exists; later
        // edits flow the other way through textChanges.
        viewModel.locationMemo
            .first(emptyString())
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = {
                    binding.locationMemo.setText(it)
                }
            )

        // Each selected location detail is paired with delivery-UX data, turned into text values
        // and written to the views by DeliveryTextsBinder.
        viewModel
            .selectedLocationDetail
            .flowable()
            .flatMapSingle(DeliveryUxPairMapper(this))
            .map(DeliveryTextsTupleFactory(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = DeliveryTextsBinder(this)
            )

        // flatFilter with DeliveryChangeFlowMapper decides which address-type changes reach
        // TemporalAddressResultHandler.
        viewModel
            .selectedAddressType
            .flowable()
            .flatFilter(DeliveryChangeFlowMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = TemporalAddressResultHandler(this)
            )

        // bind locationMemo with screen
        viewModel.locationMemo
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { value ->
                    binding.delete.isVisible = value.isNotEmpty()
                }
            )

        // This drives only the legacy confirm button; buttonConfirm follows isConfirmEnabled in
        // initConfirm.
        viewModel.confirmEnable
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { isEnable ->
                    binding.confirm.isEnabled = isEnable
                }
            )

        // The enter-restriction radio group is shown only for ADDRESS_TYPE_ENTER_RESTRICTED.
        viewModel
            .selectedAddressType
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { type ->
                    binding.enterRestrictRg.isVisible =
                        type == AddressType.ADDRESS_TYPE_ENTER_RESTRICTED
                }
            )

        // The type's text, memo hint, notice and enter-restriction part, and the memos stored for it.
        viewModel
            .selectedAddressType
            .flowable()
            .flatMapSingle(AddressSelectionMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = AddressInfoBinder(this)
            )

        // Reads the current selected location at click time and drops the click if none is set, so
        // AddressTypeSelectionHandler only ever receives a defined location.
        binding.locationTypeContainer
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle { viewModel.selectedLocation.first() }
            .filter { loc -> loc.isDefined }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = AddressTypeSelectionHandler(this)
            )

        // Keeps only the latest text, skips repeats such as a setText with the same value, and
        // switchMapSingle drops a pending save when newer text arrives; the work lives in
        // LocationMemoSubscriber, so the subscriber handles only errors.
        binding.locationMemo
            .textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { memoText -> memoText.toString() }
            .distinctUntilChanged()
            .switchMapSingle(LocationMemoSubscriber(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError)

        // Clearing the field fires textChanges, so the empty memo reaches the view model through
        // the chain above and the delete button then hides.
        binding.delete
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    binding.locationMemo.text?.clear()
                }
            )

        // The exit signal is handled once; the mapped value goes to DeliveryTermsNavigator.
        viewModel
            .signals()
            .filter { signal ->
                signal is RentDetailViewModel.ExitSignal
            }
            .map { signal ->
                signal as RentDetailViewModel.ExitSignal
            }
            .flatMapSingle(ExitSignalMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .take(1L)
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = DeliveryTermsNavigator(this)
            )

        // Reads confirmEnable at click time, with false if it has no value; when enabled it runs
        // onConfirm, otherwise it scrolls to the first invalid memo.
        binding.confirm
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle { viewModel.confirmEnable.first(false) }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { isEnabled ->
                    if (isEnabled) onConfirm() else scrollToInvalid()
                }
            )

        // region Recommend Parking Lot
        binding.recommendParkingPolicyHelp.text =
            getString(R.string.nvrconfirm_parkinglot_more).spanUnderLine()

        // getOrThrow cannot throw here because the filter above keeps only defined values; each
        // lot shows the policy link and is bound by ParkingLotFeeBinder.
        viewModel.recommendedParkingLot
            .flowable()
            .filter { opt -> opt.isDefined }
            .map { opt -> opt.getOrThrow() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    binding.recommendParkingPolicyHelp.isVisible = true
                    ParkingLotFeeBinder(this).invoke(it)
                }
            )

        // combineLatest waits until both streams have a value, then passes every change of either
        // pair to the visibility updater.
        Flowables.combineLatest(viewModel.fromChangedDeliveryUx.flowable(), viewModel.recommendedParkingLot.flowable().map(ParkingLotPresentFilter))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = RecommendFormVisibilityUpdater(this)
            )

        // Opens the same parking-lot web view as textParkingPolicyHelp.
        binding.recommendParkingPolicyHelp
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = OpenParkingLotWebViewAction(this)
            )

        // Shares the agreement state with containerParkingAgree: it reads expandParkingAgree, not
        // a view of its own, so both containers toggle the same flag; unlike that chain, the panel
        // state is read after the throttle.
        binding.containerRecommendParkingAgree
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .map { binding.expandParkingAgree.isExpanded }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { isChecked ->
                    viewModel.isParkingAgreeChecked.onNext(isChecked)
                }
            )
        // endregion

        // region Enter Restrict View Init Done
        binding.enterRestrictMemo
            .allowNestedScroll()

        // Fills the restriction memo once only if a stored value exists; an empty or missing
        // Optional leaves the field as it is.
        viewModel.restrictMemo
            .first(Optional.none())
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = {
                    if (it.isDefined) {
                        binding.enterRestrictMemo
                            .setText(it.getOrThrow())
                    }
                }
            )

        // Each enterRestrict value goes to EnterRestrictToggleHandler.
        viewModel
            .enterRestrict
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = EnterRestrictToggleHandler(this)
            )

        // Maps the checked radio id to a boolean through YesEnterRestrictIdMatcher and stores it
        // back in enterRestrict.
        binding.enterRestrictRg
            .checkedChanges()
            .throttleUi()
            .filterActivityStable()
            .map(YesEnterRestrictIdMatcher(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { enterRestrict ->
                    viewModel.enterRestrict.onNext(enterRestrict)
                }
            )

        // getOrEmpty turns a missing memo into an empty one, so the delete button hides for both
        // none and blank.
        viewModel.restrictMemo
            .map { it.getOrEmpty().isNotEmpty() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { isVisible ->
                    binding.enterRestrictDelete.isVisible = isVisible
                }
            )

        // Same pattern as the location memo: latest text, repeats skipped, older saves dropped by
        // switchMapSingle inside RestrictMemoSubscriber.
        binding.enterRestrictMemo
            .textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { value ->
                value.toString()
            }
            .distinctUntilChanged()
            .switchMapSingle(RestrictMemoSubscriber(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError)

        // Clearing the text feeds the empty memo back through the restrict textChanges chain.
        binding.enterRestrictDelete
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    binding.enterRestrictMemo.text?.clear()
                }
            )
        // endregion

        // region Init Parking View
        viewModel.checkPayedParkTerms
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { checked ->
                    binding.termsPayedPark.isChecked = checked
                }
            )

        // Like checkPayedParkTerms above, the checkbox mirrors the subject and its clicks write
        // back through clicksToCheck below.
        viewModel.checkParkingViolationTerms
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { checked ->
                    binding.termsParkingViolation.isChecked = checked
                }
            )

        // clicksToCheck emits the checked value that the click produces, which becomes the new
        // term state.
        binding.termsPayedPark
            .clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { checked ->
                    viewModel.checkPayedParkTerms.onNext(checked)
                }
            )

        binding.termsParkingViolation
            .clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { checked ->
                    viewModel.checkParkingViolationTerms.onNext(checked)
                }
            )
        // endregion

        // region Init map
        binding.mapCenterTrick.setLayoutHeight(MarkerIconFactory.MARKER_BOTTOM_PADDING + bottomPaddingPx)

        // Runs on every layout, giving the scroll view bottom padding equal to the detail
        // container's height; a 480 px container gives 480 px of padding.
        binding.deliveryLocationDetailContainer.viewTreeObserver
            .addOnGlobalLayoutListener {
                binding.scrollView.setPadding(0, 0, 0, binding.deliveryLocationDetailContainer.height)
            }

        // Turns on pin animation before any pin condition arrives from the chain below.
        binding.mapPinView.useAnimation = true

        // Only the pin condition of each marker set is used; MapPinConditionBinder applies it to
        // the views.
        mapViewModel.markersToShow
            .flowable()
            .map { it.pinCondition }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = MapPinConditionBinder(this)
            )

        // The address-type row is hidden while any delivery region is shown and visible when the
        // list is empty or missing; distinctUntilChanged writes only on real changes.
        mapViewModel.deliveryRegionsToShow
            .map { regions -> regions.getOrEmptyList().isNotEmpty() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { isNotEmpty ->
                    binding.locationTypeContainer.isVisible = !isNotEmpty
                }
            )

        // The factory may produce no map, so the Maybe can complete empty, which onComplete
        // ignores; a map that is built goes to RentDetailMapBinder.
        mapViewModel
            .mapProvider
            .subscribeOnIo()
            .flatMapMaybe(IntegratedMapFactory(this))
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = RentDetailMapBinder(this)
            )
        // endregion

        // region Init radio buttons
        viewModel
            .selectedRadioButton
            .first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = ParkingPolicyHelpVisibility(this)
            )

        // Turns the selected address type into a radio id and checks that button.
        viewModel
            .selectedRadioButton
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { selected -> TollParkingRadioChecker(this).invoke(AddressTypeToRadioId(this).invoke(selected)) }
            )

        // The reverse direction: a checked radio id maps back to an address type stored in
        // selectedRadioButton.
        binding.radioGroupTollParking
            .checkedChanges()
            .map(RadioButtonAddressMapper(this))
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { selected ->
                    viewModel.selectedRadioButton.onNext(selected)
                }
            )
        // endregion

        binding.textParkingPolicyHelp.text =
            getString(R.string.nvrconfirm_parkinglot_more).spanUnderLine()

        // Opens the same parking-lot web view as recommendParkingPolicyHelp.
        binding.textParkingPolicyHelp
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = OpenParkingLotWebViewAction(this)
            )

        binding.textDeliveryHelp.text =
            getString(R.string.nvrconfirm_agree_more).spanUnderLine()

        // Opens the delivery help web view, unlike the two parking-policy links.
        binding.textDeliveryHelp
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = OpenWebViewAction(this)
            )

        // Runs after all the bindings above, so the agreement and confirm chains subscribe last.
        initExpand()
        initConfirm()

        // Back closes the screen with the result already set, RESULT_CANCELED unless a handler
        // replaced it.
        addBackKeyCallback {
            activity.finish()
        }
    }

    /**
     * Builds the screen's component from the error-function and view-model modules and fills the
     * injected fields; the module's callback passes a created model to onProvide only when the
     * cast to RentDetailViewModel succeeds.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(
                RentDetailViewModelModule(activity, savedInstanceState) {
                    (it as? RentDetailViewModel)?.let { model -> onProvide(model) }
                }
            )
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Logs the view on every resume, not just the first one.
        viewModel.logViewRentDetail()
    }
}
