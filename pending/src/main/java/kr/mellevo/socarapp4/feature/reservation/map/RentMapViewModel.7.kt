package kr.mellevo.socarapp4.feature.reservation.map

import com.squareup.moshi.JsonClass
import rx.single.mapDefined
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.kotlin.zipWith
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.protocol.server.MarkerShape
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.state.RequestCodeBase

class RentMapViewModel : BaseViewModel() {

    val mapState = stateRelay<Optional<MapState>>()

    // Pairs each item with the current map center and passes it on only when its location matches that center.
    private fun <T : Any> Maybe<T>.filterIfMapCenter(latLng: (T) -> Location?): Maybe<T> =
        zipWith(mapState.first().mapDefined { it.latLng }.toMaybe())
            .filter { (item, center) -> center.getOrNull() == latLng(item) }
            .map { it.first }

    /**
     * Collapsed and hidden modes both hide the top components and differ only by class; these are
     * classes, not objects, so two instances never compare equal.
     */
    sealed class TopComponentsMode(val showTopComponents: Boolean) {
        class Shown : TopComponentsMode(true)
        class CollapsedTopComponents : TopComponentsMode(false)
        class HiddenTopComponents : TopComponentsMode(false)
    }

    /**
     * 주소 표시 모드
     */
    enum class AddressMode {
        SEARCH_RESULT, MAP_CENTER
    }

    @JsonClass(generateAdapter = true)
    data class AddressToShow(
        val mode: AddressMode,
        val text: String?
    )

    /**
     * The message overrides the one from Throwable, so the legacy text is what the exception
     * reports.
     */
    data class LegacyApiError(override val message: String?, val errorCode: String?) : IllegalStateException()

    @JsonClass(generateAdapter = true)
    data class CameraToShow(
        val latLng: Location? = null,
        val zoomLevel: Double? = null,
        val bounds: Collection<Location>? = null,
        val animate: Boolean = true
    ) {
        /**
         * Each factory fills only the position or only the bounds, while the constructor accepts
         * both together.
         */
        companion object {
            fun LatLng(latLng: Location, zoomLevel: Double? = null, animate: Boolean = true): CameraToShow {
                return CameraToShow(latLng = latLng, zoomLevel = zoomLevel, animate = animate)
            }

            fun Bounds(bounds: Collection<Location>, animate: Boolean = true): CameraToShow {
                return CameraToShow(bounds = bounds, animate = animate)
            }
        }
    }

    /**
     * Each next() call hands out the following code, so reordering or inserting entries here
     * changes the codes of every entry after it.
     */
    object SignalId : RequestCodeBase() {
        val DRIVE_DATA_LOAD = next()
        val CHANGE_PROFILE = next()
        val SELECT_CAR = next()
        val SHORT_CUT = next()
        val DELIVERY_HOME = next()
        val VALIDATE_ZONE = next()
    }

    data class ChangeProfileSignal(
            val profileName: String?
    ) : Signal

    companion object

    data class DeliveryHomeSignal(
        val startLocation: GetAddressResult,
        val interval: Interval?,
        val combinedReservationType: CombinedReservationType
    ) : Signal

    data class LegacyApiErrorSignal(
            val message: String?,
            val errorCode: String?
    ) : Signal

    data class MarkerImageTypePair(
            val optional: String?,
            val default: String
    ) {
        companion object {
            /**
             * The optional type is null when the shape has none; the default type is always set.
             */
            fun fromShape(shape: MarkerShape): MarkerImageTypePair {
                return MarkerImageTypePair(
                        optional = shape.optionalMarkerImageType?.value,
                        default = shape.defaultMarkerImageType
                )
            }
        }
    }
}
