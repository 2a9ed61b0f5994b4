/*
 * Turns the rent and return locations and a free-change distance into streams for a return-fee
 * map. Callers push values into the three state relays. Each getter builds a new Flowable on every
 * read, which combines the relays and emits only once the needed values are present. Marker text
 * and colours come from the app context, and the map provider and zoom levels come from the lazily
 * loaded device preferences.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import jz.AppComponent
import app.device2.ContextSupplier
import app.marker.MarkerType
import app.pref.DevicePref
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import auth.error.ApiErrorHandler
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import javax.inject.Inject
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import mellevo.Mellevo.R

class ReturnFeeMapViewModel : BaseViewModel() {
    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject
    lateinit var devicePref: dagger.Lazy<DevicePref>
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Starts empty, and while it stays empty neither the markers nor the circle emit anything.
     */
    @FieldOnly
    val startLocation = StateRelay.create<Optional<PinLocationDetail>>(Optional.none())

    /**
     * Starts empty, and while it stays empty mapMarkerItems emits nothing.
     */
    @FieldOnly
    val endLocation = StateRelay.create<Optional<PinLocationDetail>>(Optional.none())

    /**
     * The radius for the circle, widened to Double when emitted.
     */
    @FieldOnly
    val freeChangeDistance = StateRelay.create<Optional<Int>>(Optional.none())

    /**
     * Pairs the start location with the distance once both are present, so 500 becomes a radius of
     * 500.0. An unchanged pair is not emitted twice.
     */
    val deliveryFreeChangeCircle: Flowable<Pair<Location, Double>>
        get() = Flowables
            .combineLatest(
                startLocation.flowable().filter { it.isDefined() }.map { it.getOrThrow() },
                freeChangeDistance.flowable().filter { it.isDefined() }.map { it.getOrThrow() },
            ) { a, b -> a.anyLocation to b.toDouble() }
            .distinctUntilChanged()

    fun getMapProvider() = devicePref.get().mapProvider

    /**
     * A zone location becomes a MARKER with its pin visible, and a plain point becomes a pinned
     * PIN. isStart picks the rent or return label and colour.
     */
    private fun makeMarkerItem(detail: PinLocationDetail, isStart: Boolean): MapMarkerItem {
        val isZone = detail.isZone
        val text = appContext.getString(
            if (isStart) R.string.mellevo_rent else R.string.mellevo_return
        )
        val textColor = appContext.getColor(
            if (isStart) R.color.blue060 else R.color.navy060
        )
        return MapMarkerItem(
            id = if (isZone) {
                if (isStart) "start_zone" else "end_zone"
            } else {
                if (isStart) "start_pin" else "end_pin"
            },
            type = if (isZone) MarkerType.MARKER else MarkerType.PIN,
            latLng = detail.anyLocation,
            zone = detail.zoneData?.zone,
            condition = MapMarkerCondition(
                isPinned = !isZone,
                isPinVisible = isZone,
                isGo = isStart,
                priority = true,
                text = text,
                textColor = textColor,
                availableShowCount = true,
                isClickable = true,
                isVisible = true,
                isTextVisible = true,
            ),
        )
    }

    /**
     * Re-emits the pair whenever either location changes. Because empty values are filtered out,
     * clearing a location keeps its last marker in the pair.
     */
    val mapMarkerItems: Flowable<Pair<MapMarkerItem, MapMarkerItem>>
        get() {
            val startMarker = startLocation.flowable()
                .map { option -> option.map { makeMarkerItem(it, true) } }
                .filter { it.isDefined() }
                .map { it.getOrThrow() }

            val endMarker = endLocation.flowable()
                .map { option -> option.map { makeMarkerItem(it, false) } }
                .filter { it.isDefined() }
                .map { it.getOrThrow() }

            return Flowables
                .combineLatest(
                    startMarker,
                    endMarker,
                )
        }

    val zoomLevels
        get() = devicePref.get().zoomLevelCache.flowable()

    /**
     * Fills the lateinit fields through the app component extended with this screen's module.
     * Reading any of those fields before this runs throws.
     */
    override fun onInject(
        appComponent: AppComponent,
        contextSupplier: ContextSupplier,
    ) = appComponent
        .plus(ReturnFeeDependencyModule(contextSupplier))
        .inject(this)
}
