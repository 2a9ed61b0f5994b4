/*
 * Acts as a migration-chain step that wraps MapCacheFlushTask in a Single. The map SDK's cache
 * flush therefore becomes part of the stream, and the incoming event is re-emitted after it.
 */
package app.cache.cleanup

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.socarapp4.basement.migration.view.MigrationViewModel
import rx.single.Irrelevant
import rx.single.subscribeOnMain

/**
 * Flushes the Naver map cache and passes the event on.
 */
class MapCacheCleaner(private val view: MigrationViewModel) :
    Function1<Irrelevant, SingleSource<out Irrelevant>> {

    override fun invoke(event: Irrelevant): SingleSource<out Irrelevant> {
        // The flush runs when the Single is subscribed, on the scheduler chosen by
        // subscribeOnMain. Its Unit result is discarded in favour of the original event.
        return Single.fromCallable(MapCacheFlushTask(view))
            .subscribeOnMain()
            .map { event }
    }
}
