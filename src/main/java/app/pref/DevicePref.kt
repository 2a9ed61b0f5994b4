/*
 * Holds device-level preferences in a DomainStore named "device", each entry defined on either the
 * normal or the memory store. Most members are plain entries with defaults. The map provider
 * members work together: mapProvider lets a debug override win over the server value.
 * updateMapProvider writes the server provider together with an elapsed-time stamp.
 * needUpdateMapProvider answers true when no stamp exists, and otherwise asks isPastElapse about
 * the stamp plus three seconds.
 */
package app.pref

import app.domain.DomainStore
import app.domain.PrefContexts
import app.map.MapProvider
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.functions.BiFunction
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrTrue
import kr.mellevo.protocol.mobile.firebase.FeatureFlag
import kr.mellevo.protocol.server.BannerAdWithOrder
import kr.mellevo.protocol.server.GetDeliveryRegionsResult
import kr.mellevo.protocol.server.GetMapZoomLevelsResult
import kr.mellevo.protocol.server.GetReturnRegionResult
import kr.mellevo.protocol.server.bike.v1.GetBikeGeoBlockParams
import kr.mellevo.protocol.server.bike.v1.GetBikeStatusResult
import kr.mellevo.socarapp4.common.map.MapLocations
import kr.mellevo.socarapp4.pref.model.MarkerImageDataMap
import kr.mellevo.socarapp4.pref.model.SplashContentCache
import kotlin.Pair
import app.format.elapsedMillis
import app.format.isPastElapse
import java.util.UUID
import java.util.concurrent.TimeUnit

class DevicePref(contextBundle: PrefContexts) : DomainStore(contextBundle, "device") {

    companion object {
        /**
         * Three seconds, that is 3000 ms, added to the stored timestamp to get the map provider
         * expiry.
         */
        private val ELAPSE_MILLIS = TimeUnit.SECONDS.toMillis(3)

        /**
         * Exposes the same 3000 ms through a getter on each read.
         */
        val ELAPSE_TO_UPDATE_MAP_PROVIDER: Long
            get() = ELAPSE_MILLIS
    }

    /**
     * The UUID default is generated each time a DevicePref is constructed, so separate instances
     * pass different defaults.
     */
    val installationId = normal.defineString("installation_id", UUID.randomUUID().toString(), true)

    val installationIdUserEncrypted = normal.defineString("installation_id_user_encrypted")

    val migratedVersion = normal.defineInt("migrated_version", 0)
    val migratedCode = normal.defineInt("migrated_code", 24268, true)

    val advertisingId = normal.defineString("advertising_id")
    val fcmToken = normal.defineString("fcm_token")

    /**
     * Defined with a class and no default, so it reads as an Optional that is empty unless a
     * provider was set; mapProvider treats it as an override.
     */
    val mapProviderFromDebug = normal.defineObject("map_provider_debug", MapProvider::class)
    /**
     * Server-chosen provider, starting from NAVER; in this class it is written only by
     * updateMapProvider.
     */
    private val mapProviderServer = memory.defineObject("map_provider_server", MapProvider.NAVER)

    // timestamp in elapsedMillis.
    private val mapProviderServerTimestamp = memory.defineLong("map_provider_server_timestamp")

    /**
     * Takes the first value of both entries and emits the debug provider when present, otherwise
     * the server one; each access builds a new zip.
     */
    val mapProvider: Single<MapProvider>
        get() = Single
            .zip(
                mapProviderFromDebug.first(),
                mapProviderServer.first(),
                BiFunction { debug, server -> debug.getOrElse(server) },
            )

    /**
     * Both location entries use different keys but share the same default.
     */
    val locationCacheLegacy = normal.defineObject("location_cache", MapLocations.LAT_LNG_SEOUL_STATION)
    val locationCache = normal.defineObject("location_cache2", MapLocations.LAT_LNG_SEOUL_STATION)
    val zoomLevelCache = normal.defineObject("zoom_level_cache", GetMapZoomLevelsResult(15.5, 7.0, 18.0, 12.5))
    val bikeMapZoomLevelCache = normal.defineObject(
        "bike_map_zoom_level_cache",
        GetBikeStatusResult.BikeStatusZoomLevel(16.0, 7.0, 20.0, 11.0, 16.0, 13.0, 16.0),
    )
    val isPermissionNoticed = normal.defineBoolean("is_permission_noticed", false)
    val locationPermissionRequested = normal.defineBoolean("location_permission_requested", false)
    val notiPermissionRequested = normal.defineBoolean("noti_permission_requested", false)

    val cachedGetDeliveryRegionsResult = memory.defineObject("cached_get_delivery_regions_result", GetDeliveryRegionsResult::class)
    val cachedGetReturnRegionResult = memory.defineMap("cached_get_return_regions_result", GetReturnRegionResult::class)
    /**
     * Holds a set of bike geo block items and starts empty.
     */
    val bikeReturnRegionRequestCache = memory.defineObject("bike_region_update_time", emptySet<GetBikeGeoBlockParams.BikeClientGeoBlockItem>())

    val sideBannerAds = memory.defineObject("banner_ads_not_shown", emptyList<BannerAdWithOrder>())
    /**
     * Starts as an empty Optional, so no banner is recorded until one is set.
     */
    val recentDrawnBanner = memory.defineObject("recent_drawn_banner", Optional.none<BannerAdWithOrder>())

    val loggedMemberId = normal.defineString("logged_member_id")

    val featureFlags = memory.defineObject("feature_flag", FeatureFlag::class)

    val useMarketingSplash = normal.defineBoolean("use_marketing_splash", false)

    val splashContents = normal.defineObject("splash_contents", SplashContentCache())

    val isMarketingSplashDisplayed = memory.defineBoolean("is_marketing_splash_displayed", false)

    val isMarkerImageLoaded = memory.defineBoolean("is_marker_image_loaded", false)

    val markerImageDataMap = normal.defineObject("marker_image_data_map", MarkerImageDataMap())

    val isUserGuideShown = normal.defineBoolean("is_user_guide_shown", false)

    val startupTab = normal.defineString("startup_tab_after_refresh")

    /**
     * Maps the optional stored timestamp to an expiry by adding ELAPSE_MILLIS, then checks that
     * expiry with isPastElapse. With no timestamp stored, getOrTrue yields true. Example: a stamp
     * of 10000 gives an expiry of 13000, which is the value isPastElapse tests.
     */
    fun needUpdateMapProvider(): Single<Boolean> =
        mapProviderServerTimestamp
            .first()
            .map { timestamp -> timestamp.map { it + ELAPSE_MILLIS } }
            .map { expiry -> expiry.map { expireTimestamp -> expireTimestamp.isPastElapse() } }
            .map { it.getOrTrue() }

    /**
     * Zips both setSingle calls, so the provider and the current elapsedMillis stamp are written
     * concurrently. The result pairs the two emitted values, and needUpdateMapProvider measures
     * its three seconds from this stamp.
     */
    fun updateMapProvider(provider: MapProvider): Single<Pair<MapProvider, Optional<Long>>> {
        // run parallel
        return Singles.zip(
            mapProviderServer.setSingle(provider),
            mapProviderServerTimestamp.setSingle(Long.elapsedMillis()),
        )
    }
}
