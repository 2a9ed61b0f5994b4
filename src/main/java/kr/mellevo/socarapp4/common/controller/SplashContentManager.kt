/*
 * Keeps marketing splash content in sync with the server and cached on disk.
 * prepareMarketingSplash reads the remote-config flag and stores it. Only when the flag is true
 * does it fetch the splash result, retrying on network errors, and run an update pass. That pass
 * builds the content list, deletes the files of URLs that are no longer listed, downloads URLs not
 * yet cached and then saves the list. splashUpdating allows only one pass at a time, and
 * availableSplashContents later returns the saved list filtered to entries whose file is present
 * and non-empty.
 */
package kr.mellevo.socarapp4.common.controller

import android.content.Context
import app.api.SplashApi
import app.fileops.CacheFiles
import app.pref.DevicePref
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import java.io.File
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kr.mellevo.protocol.config.app.splash.GetSplashResult
import kr.mellevo.socarapp4.pref.model.SplashContent
import kr.mellevo.socarapp4.pref.model.SplashContentCache
import dagger.Lazy
import retry.whenRetryNetwork
import rx.single.Irrelevant
import rx.single.irrelevant
import rx.single.mapIrrelevant
import rx.single.subscribeOnIo
import splash.SplashContentType

class SplashContentManager(
    internal val appContext: Context,
    private val remoteConfigController: RemoteConfigController,
    private val splashService: Lazy<SplashApi>,
    internal val devicePref: Lazy<DevicePref>
) {
    /**
     * Read on the IO scheduler; onMarketingSplashDisplayCompleted sets it to true.
     */
    val isMarketingSplashDisplayed: Flowable<Boolean>
        get() = devicePref.get().isMarketingSplashDisplayed.flowable().subscribeOnIo()
    val isUsingMarketingSplashLocal: Flowable<Boolean>
        get() = devicePref.get().useMarketingSplash.flowable()

    // Set once an update has started, so a second update is skipped.
    internal val splashUpdating = AtomicBoolean()

    /**
     * Completes empty when the URL already has a non-empty cache file, so only uncached URLs
     * are downloaded into their file.
     */
    internal fun cacheSplashContent(url: String): Maybe<File> =
        Single.just(url)
            .filter { !isCached(it) }
            .flatMapSingleElement { Single.fromCallable { getCacheFile(it).apply { writeBytes(URL(it).readBytes()) } } }
            .subscribeOnIo()

    /**
     * Each URL is downloaded separately and cached ones finish empty, so the list holds only newly
     * written files, in no fixed order, because flatMapMaybe merges the results.
     */
    internal fun cacheSplashContents(urls: Set<String>): Single<List<File>> =
        Flowable.fromIterable(urls)
            .flatMapMaybe { cacheSplashContent(it) }
            .toList()
            .subscribeOnIo()

    /**
     * Gives one file per URL under the splash_content group; caching, cache checks and
     * invalidation all find their paths through here.
     */
    internal fun getCacheFile(url: String) = CacheFiles.getFile(appContext, "splash_content", url)

    /**
     * Images come first and Lottie entries follow, so two images and one animation give three
     * contents with the animation last.
     */
    internal fun getContents(result: GetSplashResult): List<SplashContent> {
        val images = result.imageSplash
            .map {
                SplashContent(
                    SplashContentType.IMAGE_TYPE,
                    it.url,
                    it.durationMillis
                )
            }
        // Lottie animations carry no fixed duration.
        val animations = result.lottieSplash
            .map { SplashContent(SplashContentType.LOTTIE_TYPE, it.url, -1L) }
        return images + animations
    }

    /**
     * Network failures are retried as whenRetryNetwork decides before an error reaches the caller.
     */
    private fun getSplash() = splashService.get().getSplash().retryWhen(Flowables.whenRetryNetwork())

    /**
     * Duplicate URLs collapse into one, so a URL shared by two entries is downloaded and deleted
     * only once.
     */
    internal fun getUrlSet(contents: List<SplashContent>) =
        contents.map { it.sourceUrl }.toSet()

    /**
     * Yields cached URLs absent from the new result, then deletes the files of those that still
     * exist.
     */
    internal fun invalidateCaches(exclusion: Set<String>) =
        devicePref.get().splashContents.get()
            .map { cache -> getUrlSet(cache.contents) - exclusion }
            .map { urls -> urls.filter { getCacheFile(it).exists() }.onEach { getCacheFile(it).delete() } }
            .subscribeOnIo()

    /**
     * A zero-length file counts as not cached, so it is downloaded again on the next pass.
     */
    internal fun isCached(url: String) = with(getCacheFile(url)) { exists() && 0 < length() }

    /**
     * The flag is cleared when the pass ends, whether it succeeds or fails, so later updates can
     * run.
     */
    private fun updateSplashContents(result: GetSplashResult): Single<Irrelevant> =
        if (splashUpdating.getAndSet(true)) {
            // Another pass is already running, so this one reports completion without touching the
            // caches or the saved list.
            Single.just(Irrelevant.INSTANCE)
                .subscribeOnIo()
        } else {
            // The order matters: stale files are removed before the downloads, and the list is
            // saved only after every download finishes, so a failed download ends the pass before
            // the list is saved.
            Single.just(result)
                .map(::getContents)
                .flatMap { contents -> invalidateCaches(getUrlSet(contents)).map { contents } }
                .flatMap { contents -> cacheSplashContents(getUrlSet(contents)).map { contents } }
                .flatMap { contents ->
                    devicePref.get().splashContents.setSingle(SplashContentCache(contents = contents)).map { contents }
                }
                .flatMap { contents -> Single.fromCallable { splashUpdating.set(false) }.map { contents } }
                .mapIrrelevant()
                .doFinally { splashUpdating.set(false) }
                .subscribeOnIo()
        }

    /**
     * Entries whose file is missing or empty are dropped; for example, a saved list of three with
     * one failed download yields two.
     */
    val availableSplashContents: Single<List<SplashContent>>
        get() = devicePref.get().splashContents.get()
            .map { cache -> cache.contents.filter { isCached(it.sourceUrl) } }
            .subscribeOnIo()

    fun onMarketingSplashDisplayCompleted() {
        devicePref.get().isMarketingSplashDisplayed.set(true)
    }

    /**
     * The flag is stored before the branch; when it is false, nothing is fetched and the existing
     * cache files and saved list stay as they are.
     */
    fun prepareMarketingSplash(): Single<Irrelevant> =
        remoteConfigController.isUsingMarketingSplash()
            .flatMap { devicePref.get().useMarketingSplash.setSingle(it) }
            .flatMap { isUsing ->
                if (isUsing) {
                    getSplash()
                        .flatMap { item -> updateSplashContents(item).map { item } }
                        .mapIrrelevant()
                } else {
                    Singles.irrelevant()
                }
            }
}
