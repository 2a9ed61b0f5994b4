/*
 * Loads bike map data from the bike service: single bikes with their photos, marker lists, map
 * zoom levels, and the GeoJSON polygons of return and disallowed regions. Return regions pass
 * through a chain of small Function classes. The chain reads the stored request set, asks the
 * service for geo blocks inside the visible bounds, saves the block ids and update times to device
 * preferences and to memory, then fetches each block's file and parses it into polygons. Region
 * file text is kept in two LRU caches on the instance, one keyed by block id and one by url. Each
 * service call is retried through whenRetryNetwork.
 */
package kr.mellevo.socarapp4.common.controller

import android.util.LruCache
import app.geo.GeoJsonLayer
import app.pref.DevicePref
import bike.api.JaltaLixApi
import errorhandling.ErrorHandler
import com.google.maps.android.data.geojson.GeoJsonPolygon
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Flowables
import java.util.concurrent.atomic.AtomicReference
import dagger.Lazy
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.bike.v1.GetBikeDisallowedZoneParams
import kr.mellevo.protocol.server.bike.v1.GetBikeGeoBlockParams
import kr.mellevo.protocol.server.bike.v1.GetBikeGeoBlockResult
import kr.mellevo.protocol.server.bike.v1.GetBikeParams
import kr.mellevo.protocol.server.bike.v1.GetBikeResult
import kr.mellevo.protocol.server.bike.v1.GetBikeShotParams
import kr.mellevo.protocol.server.bike.v1.GetBikeShotResult
import kr.mellevo.protocol.server.bike.v1.GetBikeStatusParams
import kr.mellevo.protocol.server.bike.v1.GetBikeStatusResult
import kr.mellevo.protocol.server.bike.v1.ListBikeParams
import kr.mellevo.protocol.server.bike.v1.ListBikeResult
import kr.mellevo.socarapp4.common.model.BikeDetailData
import retry.whenRetryNetwork
import rx.single.catchErrorFunctions
import rx.single.subscribeOnIo
import app.fileops.UrlReader

class BikeMapController(internal val devicePref: Lazy<DevicePref>, private val bikeMapService: Lazy<JaltaLixApi>) {

    companion object {
        /**
         * With a plain int size, Android's LruCache counts entries, so each cache keeps at most
         * 256 file texts and evicts the least recently used.
         */
        private const val MAX_CACHE_SIZE = 256
    }

    /**
     * Keyed by geo block id and filled by CachedUrlLoader; once an id has an entry, its file is
     * not read again, even if the block's url changes.
     */
    internal val regionCache = LruCache<String, String>(MAX_CACHE_SIZE)
    /**
     * Keyed by url; only the disallowed-region file goes through this cache.
     */
    internal val regionUrlCache = LruCache<String, String>(MAX_CACHE_SIZE)

    /**
     * Held in an AtomicReference so BikeGeoBlockSaver can swap in a whole new list while
     * BikeReturnRegionRequest reads the current one; it starts empty for every new controller.
     */
    private val geoBlockItems = AtomicReference<ArrayList<GetBikeGeoBlockParams.BikeClientGeoBlockItem>>(arrayListOf())

    // Serves the file behind the url from memory, reading it only once
    private class UrlCacheLookup(private val ctr: BikeMapController, private val url: String) : Function<String, SingleSource<String>> {

        override fun apply(source: String): SingleSource<String> {
            val cached = ctr.regionUrlCache[url]
            return if (cached != null) {
                Single.just(cached)
            } else {
                // Only a successful read is cached, so a failed read leaves no entry and the next
                // call reads the url again.
                ctr.readUrl(source).doOnSuccess { ctr.regionUrlCache.put(url, it) }
            }
        }
    }

    private class BikeReturnRegionRequest(
        private val ctr: BikeMapController,
        private val southWest: Location,
        private val northEast: Location
    ) : Function<Set<GetBikeGeoBlockParams.BikeClientGeoBlockItem>, SingleSource<GetBikeGeoBlockResult>> {

        override fun apply(source: Set<GetBikeGeoBlockParams.BikeClientGeoBlockItem>): SingleSource<GetBikeGeoBlockResult> {
            // The geoblocks sent are the in-memory list, not the set passed in, so a new
            // controller sends an empty list until BikeGeoBlockSaver has stored one.
            val p = GetBikeGeoBlockParams(northeast = northEast, southwest = southWest, geoblocks = ctr.geoBlockItems.get())
            return ctr.requestBikeReturnRegion(p)
        }
    }

    // Stores the request key of the answer for the next request
    private class BikeGeoBlockMapper(private val ctr: BikeMapController) : Function<GetBikeGeoBlockResult, SingleSource<GetBikeGeoBlockResult>> {

        override fun apply(source: GetBikeGeoBlockResult): SingleSource<GetBikeGeoBlockResult> {
            return if (source.geoblocks.isEmpty()) {
                Single.just(source)
            } else {
                // The result of setSingle is mapped back to the response so the chain keeps its
                // data; an empty answer skips the write and leaves the stored set unchanged.
                ctr.devicePref.get().bikeReturnRegionRequestCache.setSingle(source.geoblocks.map { GetBikeGeoBlockParams.BikeClientGeoBlockItem(it.id, it.updatedAt) }.toSet()).map { source }
            }
        }
    }

    // Remembers which geo blocks the client already holds
    private class BikeGeoBlockSaver(private val ctr: BikeMapController) : Function<GetBikeGeoBlockResult, SingleSource<GetBikeGeoBlockResult>> {

        override fun apply(source: GetBikeGeoBlockResult): SingleSource<GetBikeGeoBlockResult> {
            return if (source.geoblocks.isEmpty()) {
                Single.just(source)
            } else {
                // fromCallable delays the swap until subscription, so it runs in chain order,
                // after the preference write. An empty answer keeps the previous list.
                Single.fromCallable {
                    ctr.geoBlockItems.set(ArrayList(source.geoblocks.map { GetBikeGeoBlockParams.BikeClientGeoBlockItem(it.id, it.updatedAt) }))
                    source
                }
            }
        }
    }

    private object GeoBlockedUrlMapper : Function<GetBikeGeoBlockResult, List<Pair<String, String>>> {

        override fun apply(source: GetBikeGeoBlockResult): List<Pair<String, String>> {
            // A block without a url gets an empty-string url. The pair order (url, id) must match
            // the destructuring in CachedUrlLoader.
            return source.geoblocks.map { it.url?.value.orEmpty() to it.id }
        }
    }

    // Takes a (url, id) pair and serves the region file, cached by id
    private class CachedUrlLoader(private val ctr: BikeMapController) : Function<Pair<String, String>, SingleSource<String>> {

        override fun apply(source: Pair<String, String>): SingleSource<String> {
            val (url, id) = source
            // On a hit for this id, Single.just serves the text without reading the url.
            return ctr.regionCache[id]
                ?.let { Single.just(it) }
                ?: ctr.readUrl(url).doOnSuccess { ctr.regionCache.put(id, it) }
        }
    }

    private fun getBikeDisallowedRegionFile(url: String): Single<String> {
        return Single.just(url).flatMap(UrlCacheLookup(this, url))
    }

    private fun getBikeRegionFiles(urls: List<Pair<String, String>>): Single<List<String>> {
        // flatMapSingle may subscribe to several loaders at once, so the list order can differ
        // from the order of the pairs.
        return Flowable.fromIterable(urls)
            .flatMapSingle(CachedUrlLoader(this))
            .toList()
    }

    internal fun readUrl(url: String): Single<String> {
        // Error handling goes to catchErrorFunctions with a predicate that matches every error.
        return UrlReader.read(url).catchErrorFunctions(errorFunctions = ErrorHandler.fromPredicate { true })
    }

    internal fun requestBikeReturnRegion(params: GetBikeGeoBlockParams): Single<GetBikeGeoBlockResult> {
        return bikeMapService.get()
            .getBikeReturnRegion(params)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    fun updateBikeMapZoomLevels(): Single<GetBikeStatusResult.BikeStatusZoomLevel> {
        val p = GetBikeStatusParams()
        // The zoom level is written to the preference cache, and the Single emits whatever
        // setSingle emits.
        return bikeMapService.get().getBikeMapZoomLevel(p).retryWhen(Flowables.whenRetryNetwork())
            .map { it.zoom }
            .flatMap { devicePref.get().bikeMapZoomLevelCache.setSingle(it) }
            .subscribeOnIo()
    }

    fun getBike(serialNumber: String): Single<GetBikeResult> {
        return bikeMapService.get()
            .getBike(GetBikeParams(serialNumber = serialNumber))
            .retryWhen(Flowables.whenRetryNetwork())
    }

    fun getBriveRex(serialNumber: String): Single<GetBikeShotResult> {
        return bikeMapService.get()
            .getBikeShot(GetBikeShotParams(serialNumber))
            .retryWhen(Flowables.whenRetryNetwork())
    }

    fun getBikeDetail(serialNumber: String): Single<BikeDetailData> {
        // Both requests must succeed; if either fails, zip fails and no BikeDetailData is built.
        return Single.zip(getBike(serialNumber), getBriveRex(serialNumber), { bike, bikeShotResult ->
            BikeDetailData(bike.id, bike.serialNumber, bike.model, bike.leftover, bike.availableMileage, bike.pricing, bikeShotResult.imageUrl?.value, bikeShotResult.thumbnailUrl?.value)
        })
    }

    fun getMarkers(param: ListBikeParams): Single<ListBikeResult> {
        return bikeMapService.get()
            .requestMarkers(param)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * BikeReturnRegionRequest takes southWest before northEast, the reverse of this method's
     * order. Each file can hold several polygons, and they are flattened: files with 3 and 2
     * polygons give a list of 5.
     */
    fun getBikeReturnRegion(northEast: Location, southWest: Location): Single<List<GeoJsonPolygon>> {
        return devicePref.get().bikeReturnRegionRequestCache.get()
            .flatMap(BikeReturnRegionRequest(this, southWest, northEast))
            .flatMap(BikeGeoBlockMapper(this))
            .flatMap(BikeGeoBlockSaver(this))
            .map(GeoBlockedUrlMapper)
            .flatMap { urls -> getBikeRegionFiles(urls) }
            .map { list ->
                list.asSequence()
                    .map { GeoJsonLayer.create(it).polygons }
                    .flatMap { it.asSequence() }
                    .toList()
            }
            .subscribeOnIo()
    }

    /**
     * The service returns a single url for the disallowed zone, so the file is cached by url in
     * regionUrlCache rather than by id.
     */
    fun getBikeDisallowedRegion(): Single<List<GeoJsonPolygon>> {
        return bikeMapService.get()
            .getBikeDisallowedRegion(GetBikeDisallowedZoneParams())
            .retryWhen(Flowables.whenRetryNetwork())
            .flatMap { disallowedZoneResult ->
                getBikeDisallowedRegionFile(disallowedZoneResult.url).map {
                    GeoJsonLayer.create(it).polygons
                }
            }.subscribeOnIo()
    }
}
