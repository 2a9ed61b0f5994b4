/*
 * Backs a screen that creates, edits or deletes a saved favorite location. The screen writes the
 * id, name, location, type and delivery memo into state relays. onCreate watches the location
 * relay, looks up an address for each defined value and feeds the result into
 * currentAddressedLocation, which in turn supplies the nickname hint. The save and delete actions
 * take a one-time snapshot of the relays, block the UI under their own loading code, call the
 * repository on the IO scheduler and report back to the screen with signals. Whether a save
 * creates or updates depends only on whether currentId holds a value.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.detail

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import javax.inject.Inject
import jz.AppComponent
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.common.Tuple5
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.toStringValue
import kr.mellevo.protocol.server.GetAddressParams
import kr.mellevo.protocol.server.location.CreateFavoritesLocationParams
import kr.mellevo.protocol.server.location.DeleteFavoritesLocationParams
import kr.mellevo.protocol.server.location.FavoritesLocation
import kr.mellevo.protocol.server.location.UpdateFavoritesLocationParams
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.socarapp4.common.controller.FavoritesLocationRepository
import kr.mellevo.socarapp4.common.controller.ReservationController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.unwrapOption
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.lifecycle7.untilLifecycle
import auth.error.ApiErrorHandler
import app.favorites.detail.ErrorFunctionsModule
import app.favorites.detail.HandleParamNotFound
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rx.single.firstOrNone
import rx.single.flatMapSingleDefined
import rx.single.mapOption
import rx.single.mapDefined
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.device2.ContextSupplier
import app.fileops.logError

class FavoritesLocationDetailViewModel : BaseViewModel() {

    /**
     * Editable state shared with the screen, with each relay starting empty; a defined currentId
     * is what puts the screen into edit mode.
     */
    @FieldOnly val currentId = StateRelay.create(Optional.none<String>())
    @FieldOnly val currentName = StateRelay.create(Optional.none<String>())
    @FieldOnly val currentLocation = StateRelay.create(Optional.none<Location>())
    /**
     * Filled by the address lookup in onCreate rather than by the screen.
     */
    @FieldOnly val currentAddressedLocation = StateRelay.create(Optional.none<AddressedLocation>())
    @FieldOnly val currentType = StateRelay.create(Optional.none<FavoritesLocation.Type>())
    @FieldOnly val currentDeliveryMemo = StateRelay.create(Optional.none<String>())

    /**
     * Separate request codes let the confirm and delete loading indicators be told apart.
     */
    object LoadingType : RequestCodeBase() {
        val CONFIRM = next()
        val DELETE = next()
    }

    object DeletedSignal : Signal
    object SavedSignal : Signal
    /**
     * isNameDuplicated is true for the name-duplicate error code and false for the place-duplicate
     * code.
     */
    data class CannotSaveFavoritesLocationSignal(val message: String?, val isNameDuplicated: Boolean) : Signal

    /**
     * Injection goes through a component extended with an ErrorFunctionsModule built from the
     * given context supplier, and it fills the lateinit fields below.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var favoritesLocationController: FavoritesLocationRepository
    @Inject lateinit var reservationController: ReservationController
    val isEditMode get() = currentId.flowable().map { it.isDefined }
    /**
     * HOME and COMPANY entries are not name-editable, so only the other types allow a custom name.
     */
    val isNameEditable get() = currentType.flowable().mapOption { it != FavoritesLocation.Type.HOME && it != FavoritesLocation.Type.COMPANY }
    val nickNameHint get() = currentAddressedLocation.flowable().mapDefined { it.displayName }

    override fun onCreate() {
        super.onCreate()
        // Each defined location triggers an address request. Errors are offered to the
        // param-not-found, API and logging handlers in that order before the stream resumes and
        // repeats. onBackpressureLatest keeps only the newest result when lookups fall behind.
        currentLocation.flowable()
                .flatMapSingleDefined { reservationController.getAddress(GetAddressParams(it)) }
                .map { option -> option.map { it.location } }
                .catchErrorFunctions(errorFunctions = ErrorHandler.fromPredicate(HandleParamNotFound(this)))
                .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = logErrorFunctions.onError) { currentAddressedLocation.onNext(it) }
    }

    fun deleteFavoritesLocation() {
        val loadingSpec = LoadingSpec(LoadingType.DELETE)
        // Loading is cleared by the success branch and by the leading error handler, so the UI is
        // unblocked whether the delete succeeds or fails.
        blockUi(true, loadingSpec)
        // An empty id fails the chain through unwrapOption, and the param-not-found handler
        // deals with it instead of a delete request being sent.
        currentId.first().unwrapOption()
                .flatMap { favoritesLocationController.deleteFavoritesLocation(DeleteFavoritesLocationParams(it)) }
                .subscribeOnIo()
                .untilLifecycle(this)
                .subscribeBy(onError = (ErrorHandler.fromOnError { blockUi(false, spec = loadingSpec) } +
                        ErrorHandler.fromPredicate(HandleParamNotFound(this)) +
                        api2ErrorFunctions +
                        dialogErrorFunctions).onError) {
                    blockUi(false, spec = loadingSpec)
                    sendSignal(DeletedSignal)
                }
    }

    fun saveFavoritesLocation() {
        val loadingSpec = LoadingSpec(LoadingType.CONFIRM)
        blockUi(true, loadingSpec)
        // Snapshots every relay at call time. An undefined location or type fails the zip through
        // unwrapOption before any request is sent, while the id, name and memo may be empty.
        // firstOrNone means a missing address hint still yields a value instead of stalling the
        // zip.
        Singles.zip(
                currentId.first(),
                currentLocation.first().unwrapOption(),
                currentName.first(),
                currentType.first().unwrapOption(),
                currentDeliveryMemo.first(),
                nickNameHint.firstOrNone()
        ) { favoriteId, location, name, type, deliveryMemo, defaultName ->
            // An empty name falls back to the address's display name
            val nameToUse = name.getOrEmpty().ifEmpty { defaultName.getOrNull() }
            // Example: a name of "" with the hint "Main St 10" gives nameToUse "Main St 10". If
            // both are empty, nameToUse is null and is sent as "" below.
            Tuple5(favoriteId, location, nameToUse, type, deliveryMemo)
        }.flatMap { (favoriteId, location, nameToUse, typeToUse, deliveryMemoToUse) ->
            if (favoriteId.isEmpty) {
                favoritesLocationController.createFavoritesLocation(
                        CreateFavoritesLocationParams(nameToUse ?: "", location, typeToUse, deliveryMemoToUse.getOrNull().toStringValue())
                ).map { it.favoritesLocation.asOptional() }
            } else {
                // getOrThrow cannot throw here because an empty id took the create branch above.
                favoritesLocationController.updateFavoritesLocation(
                        UpdateFavoritesLocationParams(favoriteId.getOrThrow(), nameToUse ?: "", location, typeToUse, deliveryMemoToUse.getOrNull().toStringValue())
                ).map { it.favoritesLocation.asOptional() }
            }
        }.subscribeOnIo()
                .untilLifecycle(this)
                .subscribeBy(onError = (ErrorHandler.fromPredicate { cause ->
                    blockUi(false, spec = loadingSpec)
                    // Loading is cleared first for any error. Only the two duplicate codes end
                    // here with a signal to the screen. Returning false passes every other error,
                    // including causes that are not Api2Exception, on to the remaining handlers.
                    when (val errorCode = (cause as? Api2Exception)?.returnCode) {
                        ErrorCode.FAVORITES_LOCATION_PLACE_DUPLICATED, ErrorCode.FAVORITES_LOCATION_NAME_DUPLICATED -> {
                            cause.logError(this)
                            sendSignal(CannotSaveFavoritesLocationSignal(cause.message, errorCode == ErrorCode.FAVORITES_LOCATION_NAME_DUPLICATED))
                            true
                        }
                        else -> false
                    }
                } +
                        ErrorHandler.fromPredicate(HandleParamNotFound(this)) +
                        api2ErrorFunctions +
                        dialogErrorFunctions).onError) {
                    blockUi(false, spec = loadingSpec)
                    sendSignal(SavedSignal)
                }
    }
}
