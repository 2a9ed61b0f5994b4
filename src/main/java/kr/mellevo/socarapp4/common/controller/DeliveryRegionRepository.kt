/*
 * Loads delivery-region polygons: getDeliveryRegion starts from the cached server result stored in
 * device preferences and runs it through a chain of step objects, each built with this repository.
 * The chain ends in a list of region file urls, whose contents are loaded and parsed as GeoJSON.
 * The polygons are then flattened into one list. readUrl, requestDeliveryRegions and
 * fileContentCache are internal, so the step objects can reach them through the repository passed
 * in.
 */
package kr.mellevo.socarapp4.common.controller

import android.util.LruCache
import app.api.CarRentalApi
import errorhandling.ErrorHandler
import app.geo.GeoJsonLayer
import com.google.maps.android.data.geojson.GeoJsonPolygon
import io.reactivex.Flowable
import io.reactivex.Single
import kr.mellevo.protocol.server.GetDeliveryRegionsParams
import app.fileops.UrlReader
import app.pref.DevicePref
import retry.whenRetryNetwork
import rx.single.catchErrorFunctions
import rx.single.subscribeOnIo

class DeliveryRegionRepository(
    internal val devicePref: dagger.Lazy<DevicePref>,
    private val rentService: dagger.Lazy<CarRentalApi>
) {

    companion object {
        const val FILE_CONTENT_CACHE_SIZE = 128
    }

    /**
     * With no sizeOf override, each entry counts as one unit, so the cache keeps at most 128
     * string pairs and evicts the least recently used entry.
     */
    internal val fileContentCache = LruCache<String, String>(FILE_CONTENT_CACHE_SIZE)

    fun getDeliveryRegion(): Single<List<GeoJsonPolygon>> {
        // The whole chain, including parsing every file into polygons, is subscribed on the IO
        // scheduler.
        return devicePref.get().cachedGetDeliveryRegionsResult.get()
            .map(NonExpiredDeliveryRegions)
            .flatMap(OptionalMapper(this))
            .flatMap(DeliveryRegionsRequestMapper(this))
            .flatMap(DeliveryRegionLoader(this))
            .map(DeliveryRegionUrlMapper)
            .flatMap { getDeliveryRegionFiles(it) }
            .map { list ->
                list.asSequence()
                    .map { GeoJsonLayer.create(it) }
                    .map { it.polygons }
                    .flatMap { it.asSequence() }
                    .toList()
            }
            .subscribeOnIo()
    }

    // Loads the content of every region file url.
    private fun getDeliveryRegionFiles(urls: List<String>): Single<List<String>> {
        // flatMapSingle runs the loads concurrently, so the list follows completion order rather
        // than url order. An empty url list yields an empty list.
        return Flowable.fromIterable(urls)
            .flatMapSingle(DeliveryRegionFileLoader(this))
            .toList()
    }

    internal fun readUrl(url: String): Single<String> {
        return UrlReader.read(url)
            .catchErrorFunctions(errorFunctions = ErrorHandler.fromPredicate(UrlReadErrorPredicate(this)))
    }

    /**
     * Requests regions with default params and retries on network errors before the response is
     * mapped.
     */
    internal fun requestDeliveryRegions() =
        rentService.get().getDeliveryRegions(GetDeliveryRegionsParams())
            .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
            .flatMap(DeliveryRegionsResponseMapper(this))
}
