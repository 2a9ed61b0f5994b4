/*
 * Holds the reservation detail state as relays of start and end locations and availability flags.
 * Derived streams combine those relays: isRound compares start with end, and the button visibility
 * and trip label build on isRound. Error handlers are filled in by onInject, which must run before
 * any of them is used.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.device2.ContextSupplier
import io.reactivex.Flowable
import auth.error.ApiErrorHandler
import jz.AppComponent
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import mellevo.Mellevo.R
import app.state.FieldOnly

class ReservationDetailViewModel : BaseViewModel() {

    /**
     * This field and the two below stay unset until onInject runs, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api2ErrorFunctions: ApiErrorHandler

    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Both locations start empty, and isRound is false while either one is empty.
     */
    @FieldOnly
    val startLocation: StateRelay<Optional<PinLocationDetail>> = StateRelay.create(Optional.none())

    @FieldOnly
    val endLocation: StateRelay<Optional<PinLocationDetail>> = StateRelay.create(Optional.none())

    /**
     * This flag feeds both cancelChangeButtonVisible and way.
     */
    @FieldOnly
    val returnChangeAvailable: StateRelay<Boolean> = StateRelay.create(false)

    @FieldOnly
    val zoneOnewayAvailable: StateRelay<Boolean> = StateRelay.create(false)

    @FieldOnly
    val onewayBannerVisible: StateRelay<Boolean> = StateRelay.create(false)

    /**
     * Each read builds a new combined stream, which is true only when a return change is available
     * and the trip is not a round trip.
     */
    val cancelChangeButtonVisible: Flowable<Boolean>
        get() = Flowable.combineLatest(
            returnChangeAvailable.flowable(),
            isRound(),
            BiFunction<Boolean, Boolean, Boolean> { t1, t2 -> t1 && t2.not() }
        )

    /**
     * Each read builds a new stream, and the one-way label wins over the round label; for example,
     * (true, true, true) yields the one-way text. A trip that is not round yields an empty
     * Optional.
     */
    val way: Flowable<Optional<String>>
        get() = Flowable.combineLatest(
            zoneOnewayAvailable.flowable(),
            returnChangeAvailable.flowable(),
            isRound(),
            Function3<Boolean, Boolean, Boolean, Optional<String>> { t1, t2, t3 ->
                when {
                    t1 && t3 -> appContext.getString(R.string.mellevo_oneway_available)
                    t2 && t3 -> appContext.getString(R.string.common_str_way_round)
                    else -> null
                }.asOptional()
            }
        )

    // Round trip: start and end share the same zone or the same location.
    fun isRound(): Flowable<Boolean> {
        return Flowable.combineLatest(
            startLocation.flowable(),
            endLocation.flowable(),
            BiFunction<Optional<PinLocationDetail>, Optional<PinLocationDetail>, Boolean> { t1, t2 ->
                val startZoneId = t1.map { it.zoneData?.zone?.id }.getOrNull()
                val endZoneId = t2.map { it.zoneData?.zone?.id }.getOrNull()
                // Coordinates are the fallback test, so the same point with no zones still counts
                // as round.
                val startLatLng = t1.map { it.anyLatLng }.getOrNull()
                val endLatLng = t2.map { it.anyLatLng }.getOrNull()
                (startZoneId != null && startZoneId == endZoneId) ||
                        (startLatLng != null && startLatLng == endLatLng)
            }
        )
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Adds ReservationErrorModule with the context supplier to the app component and injects
        // this view model's lateinit handlers.
        appComponent.plus(ReservationErrorModule(contextSupplier)).inject(this)
    }

}
