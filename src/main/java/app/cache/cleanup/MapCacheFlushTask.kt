package app.cache.cleanup

import com.naver.maps.map.NaverMapSdk
import java.util.concurrent.Callable
import kr.mellevo.socarapp4.basement.migration.view.MigrationViewModel

/**
 * Acts as a Callable so that MapCacheCleaner can run the Naver map SDK cache flush through
 * Single.fromCallable.
 */
class MapCacheFlushTask(private val view: MigrationViewModel) : Callable<Unit> {

    override fun call() = flushCache()

    fun flushCache() {
        // null is passed as the listener argument, so no completion callback is observed. call()
        // returns as soon as this call returns.
        NaverMapSdk.getInstance(view.appContext).flushCache(null)
    }
}
