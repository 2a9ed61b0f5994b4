/*
 * Turns a rental location into delivery return-region polygons by querying the server, saving any
 * result with a region in device preferences by location, and downloading the region's GeoJSON
 * file bodies. File bodies sit in an LRU cache keyed by URL, which is cleared when the server
 * reports no region or handed to ReturnRegionCacheEvictor with the previous and new results before
 * any download. Distance values from the result travel alongside the parsed polygons.
 */
package kr.mellevo.socarapp4.common.controller

import android.util.LruCache
import app.api.CarRentalApi
import errorhandling.ErrorHandler
import rx.single.catchErrorFunctions
import rx.single.subscribeOnIo
import app.geo.GeoJsonLayer
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import dagger.Lazy
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.GetReturnRegionParams
import kr.mellevo.protocol.server.GetReturnRegionResult
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion
import app.pref.DevicePref
import app.fileops.UrlReader
import retry.whenRetryNetwork

class ReturnRegionRepository(
    internal val devicePref: Lazy<DevicePref>,
    private val rentService: Lazy<CarRentalApi>,
) {

    /**
     * Holds up to FILE_CONTENT_CACHE_SIZE entries mapping a region file URL to its downloaded
     * text; readUrl results fill it and the eviction steps in getReturnRegion drain it.
     */
    internal val regionCache: LruCache<String, String> = LruCache<String, String>(FILE_CONTENT_CACHE_SIZE)

    private fun getReturnRegionStrings(
        fileUrls: List<String>,
    ): Single<List<String>> {
        // flatMapSingle may finish out of input order, so the list follows completion order;
        // getReturnRegion passes at most one URL, so this does not matter there.
        return Flowable.fromIterable(fileUrls)
            .flatMapSingle { fileUrl ->
                val cachedResult = regionCache[fileUrl]
                if (cachedResult != null) {
                    return@flatMapSingle Single.just(cachedResult)
                }
                // Only successful reads are cached, so a failed download is retried from the
                // network on the next call.
                readUrl(fileUrl)
                    .doOnSuccess { regionCache.put(fileUrl, it) }
            }
            .toList()
    }

    internal fun readUrl(url: String): Single<String> {
        return UrlReader.read(url)
            .catchErrorFunctions(errorFunctions = ErrorHandler.fromPredicate { true })
    }

    internal fun requestReturnRegions(
        location: RentalLocation,
        serviceType: ServiceType,
        startLocation: RentalLocation?,
    ): Single<GetReturnRegionResult> {
        // The call is retried through whenRetryNetwork, and only a result with a non-null region
        // is written to preferences under location.toString(), so a region-less answer leaves any
        // older entry in place.
        return rentService.get().getReturnRegion(GetReturnRegionParams(location, serviceType, startLocation))
            .retryWhen(Flowables.whenRetryNetwork())
            .flatMap { item ->
                // 조회 결과를 위치별 캐시에 저장
                if (item.region != null) {
                    Single.fromCallable {
                        devicePref.get().cachedGetReturnRegionResult.set(location.toString(), item)
                    }.map { item }
                } else {
                    Single.just(item)
                }
            }
    }

    fun getReturnRegion(
        location: RentalLocation,
        serviceType: ServiceType,
        startLocationForFoundationRegion: RentalLocation? = null,
    ): Single<DeliveryReturnRegion> {
        // The stored result is only paired with the new one to evict the old region's file body;
        // the server is always queried, so the stored entry never replaces a fresh request.
        return devicePref.get().cachedGetReturnRegionResult[location.toString()]
            .flatMap { cachedResult ->
                return@flatMap requestReturnRegions(location, serviceType, startLocationForFoundationRegion)
                    .map { newResult -> cachedResult to newResult }
            }
            .flatMap { item ->
                // 반납 지역이 없으면 파일 내용 캐시를 비움
                if (item.second.region == null) {
                    // With no region there is nothing to keep, so every cached file body is
                    // dropped rather than only the old region's.
                    Single.fromCallable { regionCache.evictAll() }.map { item }
                } else {
                    // The evictor is built and invoked at once with the stored result, the fresh
                    // one and this repository, before the new file is fetched.
                    Single.fromCallable { ReturnRegionCacheEvictor(item.first, item.second, this)() }.map { item }
                }
            }
            .map { (cachedResult, newResult) -> newResult }
            .flatMap { result ->
                val regionUrls = listOfNotNull(result.region)
                // listOfNotNull yields zero or one URL; a null region gives an empty list and so a
                // DeliveryReturnRegion with no polygons.
                return@flatMap getReturnRegionStrings(regionUrls.map { it.url })
                    .map {
                        // Each file body is parsed as a GeoJSON layer and the polygons of all
                        // layers are flattened into one list.
                        return@map it.asSequence()
                            .map { return@map GeoJsonLayer.create(it) }
                            .map { return@map it.polygons }
                            .flatMap { polygons ->
                                return@flatMap polygons.asSequence()
                            }
                            .toList()
                    }
                    .map { regions ->
                        return@map DeliveryReturnRegion(
                            polygons = regions,
                            distance = result.distance?.value,
                            freeChangeDistance = result.freeChangeDistance?.value,
                        )
                    }
            }
            .subscribeOnIo()
    }

    companion object {
        /**
         * LruCache counts entries here, not bytes, since no sizeOf override is given.
         */
        const val FILE_CONTENT_CACHE_SIZE: Int = 16
    }
}
