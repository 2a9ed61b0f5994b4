/*
 * Works out the rental time window for a chosen map location and publishes it through relays that
 * the screen observes. syncAvailableInterval reads the args, local preserved, account-preserved
 * and selected intervals. It seeds a default selection when none exists, decides whether the
 * current selection is still worth re-checking, and then calls updateAvailableInterval. That
 * method picks the interval to check, builds the start point from a zone id or the coordinates,
 * and asks the repository to validate it. It then writes the selection, the ranges and the
 * validity flag back, and clears argsInterval on both success and failure.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.device2.ContextSupplier
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.pref.AccountPreferences
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.support.DefaultIntervalFactory
import app.uri.emptyString
import auth.error.ApiErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.lib.common.Tuple5
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.ValidateCarRentalIntervalParams
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.irrelevant
import rx.single.subscribeOnIo

class RentTimeViewModel : BaseViewModel() {

    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var accountPref: dagger.Lazy<AccountPreferences>
    @Inject lateinit var reservationController: CarRentalRepository

    /**
     * Starts empty; it is later filled from DefaultIntervalFactory, the caller's interval or the
     * server's default interval.
     */
    @FieldOnly val selectedInterval: StateRelay<Optional<Interval>> = StateRelay.create(Optional.none())

    /**
     * Set to true only after a successful validation of a call made with userSelected; nothing
     * here sets it back to false.
     */
    @FieldOnly val isUserSelected = StateRelay.create(false)

    /**
     * Together with endAtRange and duration, holds the ranges from the last successful validation
     * result.
     */
    val startAtRange = StateRelay.create(Optional.none<LongRange>())
    val endAtRange = StateRelay.create(Optional.none<LongRange>())
    val duration = StateRelay.create(Optional.none<LongRange>())

    /**
     * Takes priority over the account-preserved interval when updateAvailableInterval has no
     * explicit interval, and is cleared after each validation.
     */
    val argsInterval = StateRelay.create(Optional.none<Interval>())
    /**
     * The account-preserved value seen on the last sync, compared with the account's current value
     * to detect a change.
     */
    private val preservedInterval = StateRelay.create(Optional.none<Interval>())

    /**
     * Stays none until the first validation ends; after that it is true only when an args interval
     * was defined and the server returned no errors.
     */
    val isValidArgsInterval = StateRelay.create(Optional.none<Boolean>())

    object LoadingKeys : RequestCodeBase() {
        val GET_AVAILABLE_INTERVAL = next()
    }

    /**
     * Fills the lateinit fields, so it must run before either sync method is used.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    fun syncAvailableInterval(
        latLng: Location,
        zoneId: String? = null,
        addressType: AddressType? = null,
        carRentalOption: CarRentalOption = CarRentalOption.UNKNOWN_DELIVERY_OPTION,
        resetToDefault: Boolean = false,
    ) {
        // Waits for one value from each of the four sources and emits them as a Tuple4 in this
        // order.
        Singles.zip(
            argsInterval.first(),
            preservedInterval.first(),
            accountPref.get().preservedInterval.first(),
            selectedInterval.first(),
        ) { args, preserved, accountPreserved, selected ->
            Tuple4(args, preserved, accountPreserved, selected)
        }.flatMap { item ->
            val selected = item.component4()
            Singles.irrelevant {
                // The tuple still holds the empty selection, so on a first run current.getOrNull()
                // below is null and diffInterval is null.
                if (selected.isEmpty) {
                    selectedInterval.onNext(DefaultIntervalFactory.createDefault().asOptional())
                }
            }.map {
                item
            }
        }.map { (argsInterval, preservedInterval, preservedAccountInterval, current) ->
            // Keep the current selection only when there are no args and the preserved interval is unchanged.
            val diffInterval = if (argsInterval.isEmpty && preservedInterval == preservedAccountInterval) {
                current.getOrNull()
            } else {
                null
            }

            // The second value is true when either args or the account-preserved interval exists;
            // it reaches updateAvailableInterval as userSelected.
            Triple(diffInterval, argsInterval.isDefined || preservedAccountInterval.isDefined, preservedAccountInterval)
        }.subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(dialogErrorFunctions.onError) { (_diffInterval, isDefined, accountPreservedInterval) ->
                preservedInterval.onNext(accountPreservedInterval)
                // The local copy is stored before validation, so the next sync compares the
                // account's value against this one.
                updateAvailableInterval(latLng, _diffInterval, zoneId, addressType, carRentalOption, resetToDefault, isDefined)
            }
    }


    fun updateAvailableInterval(
        latLng: Location,
        interval: Interval? = null,
        zoneId: String? = null,
        addressType: AddressType? = null,
        carRentalOption: CarRentalOption = CarRentalOption.UNKNOWN_DELIVERY_OPTION,
        resetToDefault: Boolean = false,
        userSelected: Boolean = false,
    ) {
        val spec = LoadingSpec(LoadingKeys.GET_AVAILABLE_INTERVAL)
        // Both subscription handlers below call blockUi(false, spec), so the loading state ends on
        // success and on error.
        blockUi(true, spec)

        // The interval to check is chosen in this order: explicit argument, then args, then
        // account-preserved; it can still be null and is sent to validation as null.
        Singles.zip(
            accountPref.get().preservedInterval.first(),
            argsInterval.first(),
        ).map { (preservedInterval, argsInterval) ->
            val newInterval = interval
                ?: if (argsInterval.isDefined) argsInterval.getOrNull() else preservedInterval.getOrNull()

            // A zone id takes precedence over the coordinates.
            val rentalLocationData = zoneId?.let {
                RentalLocation.Data.ZoneId(it)
            } ?: RentalLocation.Data.DeliveryLocation(latLng.toLocation())

            // Address type comes from the argument if given, otherwise ZONE when a zone id was
            // passed, otherwise UNKNOWN_ADDRESS_TYPE.
            Tuple5(
                newInterval,
                rentalLocationData,
                addressType ?: if (zoneId == null) AddressType.UNKNOWN_ADDRESS_TYPE else AddressType.ZONE,
                preservedInterval.isDefined,
                argsInterval.isDefined,
            )
        }.flatMap { (_newInterval, rentalLocationData, addressType, isPreservedInterval, isValidInterval) ->
            reservationController.validateCarRentalInterval(
                ValidateCarRentalIntervalParams(
                    interval = _newInterval,
                    startPoint = RentalLocation(
                        addressType = addressType,
                        memo = emptyString(),
                        data = rentalLocationData,
                    ),
                    rentalOption = carRentalOption,
                )
            ).map { result ->
                Tuple4(result, _newInterval, isPreservedInterval, isValidInterval)
            }
        }.subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError { throwable ->
                    blockUi(false, spec)

                    // On failure the args are discarded, validity is marked false and a local
                    // default becomes the selection before the shared handlers run.
                    argsInterval.onNext(Optional.none())
                    isValidArgsInterval.onNext(false.asOptional())
                    selectedInterval.onNext(DefaultIntervalFactory.createDefault().asOptional())

                    sendSignal(TimeSettingLogSignal(false, false))
                } + api2ErrorFunctions + dialogErrorFunctions).onError
            ) { (result, newInterval, isPreservedInterval, isValidInterval) ->
                blockUi(false, spec)

                // resetToDefault ignores both the requested interval and any errors and always
                // takes the server's default.
                if (resetToDefault) {
                    selectedInterval.onNext(result.defaultInterval.asOptional())
                } else {
                    // Example: with no errors and a non-null interval, that interval is kept; if
                    // the interval was null or errors came back, the server default is used
                    // instead.
                    if (result.errors.isEmpty() && newInterval != null) {
                        if (userSelected) {
                            isUserSelected.onNext(true)
                        }
                        selectedInterval.onNext(newInterval.asOptional())
                    } else {
                        selectedInterval.onNext(result.defaultInterval.asOptional())
                    }
                }

                // The ranges are published whichever branch chose the selection.
                startAtRange.onNext(result.startAtRange.asOptional())
                endAtRange.onNext(result.endAtRange.asOptional())
                duration.onNext(result.durationRange.asOptional())
                argsInterval.onNext(Optional.none())

                // Example: args defined and no errors gives true; with no args it is false even
                // when validation passed.
                isValidArgsInterval.onNext((isValidInterval && result.errors.isEmpty()).asOptional())
                sendSignal(TimeSettingLogSignal(result.errors.isEmpty(), isPreservedInterval))
            }
    }

    /**
     * Logging payload: whether validation returned no errors, and whether an account-preserved
     * interval existed.
     */
    data class TimeSettingLogSignal(
        val isValidInterval: Boolean,
        val isPreservedInterval: Boolean,
    ) : BaseViewModel.Signal
}
