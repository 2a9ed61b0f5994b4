/*
 * Downloads the marker image sets from the marker API, warms Glide's disk cache with every image
 * in them, and keeps the sets in device preferences keyed by marker type. initMarkerImageCache
 * runs the bulk preload until a preference flag records success. Lookups by type first read the
 * stored map and load images from Glide's disk cache only, then fall back to the server. A failed
 * image load is logged and becomes an empty Optional, so a set is dropped only when its normal
 * image fails.
 */
package kr.mellevo.socarapp4.common.controller

import android.content.Context
import app.api.MarkerApi
import app.lifecycle7.untilProcess
import app.pref.DevicePref
import app.resources.DebugErrorHandler
import auth.error.ApiErrorHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import errorhandling.plus
import dagger.Lazy
import io.reactivex.Flowable
import io.reactivex.Single
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.GetMarkerImageParams
import kr.mellevo.protocol.server.GetMarkerV2Params
import kr.mellevo.protocol.server.GetMarkersV2Params
import kr.mellevo.protocol.server.GetMarkersV2Result
import kr.mellevo.protocol.server.ListMarkerImagesParams
import kr.mellevo.protocol.server.MarkerImage
import kr.mellevo.protocol.server.MarkerV2
import kr.mellevo.protocol.server.asMarkerImageDataSet
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageData
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet
import kr.mellevo.socarapp4.pref.model.MarkerImageDataMap
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import retry.whenRetryNetwork
import rx.single.catchErrorFunctions
import rx.single.irrelevant
import rx.single.mapIrrelevant
import rx.single.onCatchReturnItem
import rx.single.subscribeOnIo
import io.reactivex.rxkotlin.subscribeBy

class MarkerImageCache(
    private val appContext: Context,
    internal val devicePref: Lazy<DevicePref>,
    private val markerService: Lazy<MarkerApi>,
    private val api2ErrorFunctions: Lazy<ApiErrorHandler>,
    private val logErrorFunctions: Lazy<DebugErrorHandler>,
) {
    // Downloads every marker image once and remembers in the device preferences that it was done.
    fun initMarkerImageCache() {
        // The flag Single becomes a Maybe through filter, so once the flag is true the chain
        // completes empty and nothing is downloaded.
        devicePref.get().isMarkerImageLoaded.get()
            .filter { it.not() }
            .flatMapSingleElement {
                getMarkerImageList().flatMap { getMarkerImageListResult ->
                    downloadMarkerImageList(getMarkerImageListResult.markerImages)
                        .flatMap { imageDataSetList -> saveToPref(imageDataSetList) }
                }
            }
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(api2ErrorFunctions.get().plus(logErrorFunctions.get()).onError, {}) {
                // Runs only after saveToPref succeeds; on any error the flag stays false and the
                // next call repeats the whole preload.
                devicePref.get().isMarkerImageLoaded.set(true)
            }
    }

    /**
     * Network failures are retried through whenRetryNetwork before the list reaches the download
     * step.
     */
    private fun getMarkerImageList() =
        markerService.get().getMarkerImageList(ListMarkerImagesParams())
            .retryWhen(Flowables.whenRetryNetwork())

    /**
     * Entries with an empty type or no convertible data set are dropped before any load. Sets
     * whose normal image fails come back as none and are filtered out. For example, 3 images, one
     * with an empty type and one whose normal image fails, give a list of 1. flatMapMaybe does not
     * keep the input order.
     */
    private fun downloadMarkerImageList(markerImages: List<MarkerImage>) =
        Flowable.fromIterable(markerImages)
            .map { it.type to it.asMarkerImageDataSet() }
            .filter { (markerImageType, dataSet) -> markerImageType.isNotEmpty() && dataSet != null }
            .flatMapMaybe { (markerImageType, markerImageDataSet) ->
                markerImageDataSet!!.fetch(setCacheStrategyToAutomatic = true)
                    .filter { it.isDefined }
                    .map { markerImageType to it.getOrThrow() }
            }.toList()

    /**
     * The whole stored map is replaced. With duplicate types, toMap keeps the last pair.
     */
    private fun saveToPref(imageDataSetList: List<Pair<String, MarkerImageDataSet>>) =
        Single.just(MarkerImageDataMap(imageDataSetList.toMap()))
            .flatMap { markerImageDataMap ->
                Single.fromCallable { devicePref.get().markerImageDataMap.set(markerImageDataMap) }
            }
            .mapIrrelevant()
            .subscribeOnIo()

    /**
     * Blocks on Glide's future inside the Single, so subscribeOnIo keeps it off the caller's
     * thread. On success it emits the input data, not the loaded image. With onlyFromDisk true, an
     * image that is not in the cache makes Glide fail, and the error is logged and returned as
     * none.
     */
    private fun loadMarkerImage(
        markerImageData: MarkerImageData,
        setCacheStrategyToAutomatic: Boolean,
        onlyFromDisk: Boolean,
    ): Single<Optional<MarkerImageData>> {
        return Singles.irrelevant {
            val requestBuilder = Glide.with(appContext).load(markerImageData.glideUrl)
                .signature(markerImageData.signature())
                .onlyRetrieveFromCache(onlyFromDisk)

            // AUTOMATIC lets Glide choose what to write to disk, while ALL stores both the source
            // data and the decoded resource.
            if (setCacheStrategyToAutomatic) {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).submit()
            } else {
                requestBuilder.diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).submit()
            }.get()
        }
            .map { markerImageData.asOptional() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions.get())
            .onCatchReturnItem(Optional.none())
            .subscribeOnIo()
    }

    /**
     * Loads the normal image first; if it fails, the whole set is none and no action images are
     * tried. Action images that fail are left out of the copy, so a set with 3 action entries and
     * one failure yields a copy holding 2.
     */
    fun MarkerImageDataSet.fetch(
        setCacheStrategyToAutomatic: Boolean,
        onlyFromDisk: Boolean = false
    ): Single<Optional<MarkerImageDataSet>> = loadMarkerImage(
        markerImageData = normal,
        setCacheStrategyToAutomatic = setCacheStrategyToAutomatic,
        onlyFromDisk = onlyFromDisk
    ).flatMap { normalMarkerImageOptional ->
        if (normalMarkerImageOptional.isDefined) {
            Single.just(normalMarkerImageOptional.getOrThrow())
                .flatMap { normalMarkerImageData ->
                    Flowable.fromIterable(actionMarkerImageMap.entries)
                        .flatMapMaybe { (key, value) ->
                            loadMarkerImage(
                                markerImageData = value,
                                setCacheStrategyToAutomatic = setCacheStrategyToAutomatic,
                                onlyFromDisk = onlyFromDisk
                            )
                                .filter { it.isDefined }
                                .map { it.getOrThrow() }
                                .map { key to it }
                        }.toList().map { list ->
                            copy(
                                actionMarkerImageMap = list.toMap()
                            )
                        }
                }.map {
                    Optional<MarkerImageDataSet>(it)
                }
        } else {
            Single.just(Optional.none<MarkerImageDataSet>())
        }
    }

    /**
     * Always allows network loads, since onlyFromDisk keeps its false default.
     */
    fun fetchMarkerImageDataSet(
        markerImageDataSet: MarkerImageDataSet,
        setCacheStrategyToAutomatic: Boolean
    ): Single<Optional<MarkerImageDataSet>> = markerImageDataSet.fetch(
        setCacheStrategyToAutomatic = setCacheStrategyToAutomatic
    )

    // disk, remote 모두(remote -1순위)
    fun fetchMarkerImageDataSetFromAny(markerImageType: String): Single<Optional<MarkerImageDataSet>> {
        // The disk step loads only from Glide's cache, so a stored set whose normal image was
        // evicted counts as missing and falls through to the server.
        return getMarkerImageDataSetFromDisk(markerImageType)
            .flatMap { dataSet ->
                dataSet.getOrNull()?.let { data ->
                    data.fetch(
                        setCacheStrategyToAutomatic = false,
                        onlyFromDisk = true
                    )
                } ?: Single.just(Optional.none<MarkerImageDataSet>())
            }.flatMap { dataSet ->
                if (dataSet.isDefined) {
                    Single.just(dataSet)
                } else {
                    // The set fetched from the server is loaded with the ALL strategy but is not
                    // written back to the preference map.
                    getMarkerImageDataSetFromRemote(markerImageType).flatMap { dataSetFromRemote ->
                        dataSetFromRemote.getOrNull()?.let { data ->
                            data.fetch(
                                setCacheStrategyToAutomatic = false
                            )
                        } ?: Single.just(Optional.none<MarkerImageDataSet>())
                    }
                }
            }
    }

    /**
     * Gives none when the type has no entry in the stored map.
     */
    fun getMarkerImageDataSetFromDisk(markerImageType: String): Single<Optional<MarkerImageDataSet>> {
        return devicePref.get().markerImageDataMap.get().flatMap { t ->
            Single.just(t.data[markerImageType].asOptional())
        }
    }

    fun getMarkerImageDataSetFromRemote(markerImageType: String): Single<Optional<MarkerImageDataSet>> {
        // After the network retries, remaining errors are logged and turned into none, so callers
        // never see an error from this call.
        return markerService.get().getMarkerImage(GetMarkerImageParams(markerImageType))
            .retryWhen(Flowables.whenRetryNetwork())
            .map { it.markerImage?.asMarkerImageDataSet().asOptional() }
            .subscribeOnIo()
            .catchErrorFunctions(errorFunctions = logErrorFunctions.get())
            .onCatchReturnItem(Optional.none())
    }

    /**
     * Unlike the image lookups, errors here reach the subscriber. A response without a marker maps
     * to none.
     */
    fun getMarkerV2(params: GetMarkerV2Params): Single<Optional<MarkerV2>> =
        markerService.get().getMarkerV2(params)
            .retryWhen(Flowables.whenRetryNetwork()).map {
                it.marker.asOptional()
            }
            .subscribeOnIo()

    /**
     * Returns the server result unchanged, and errors left after the retries reach the caller.
     */
    fun getMarkersV2(params: GetMarkersV2Params): Single<GetMarkersV2Result> =
        markerService.get().getMarkersV2(params)
            .retryWhen(Flowables.whenRetryNetwork())
}
