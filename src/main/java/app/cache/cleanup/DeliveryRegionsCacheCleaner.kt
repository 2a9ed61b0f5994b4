/*
 * Acts as one step in a reactive migration chain. It removes a single named cache directory under
 * the view model's app context, then emits the same event it was given.
 */
package app.cache.cleanup

import io.reactivex.SingleSource
import kr.mellevo.socarapp4.basement.migration.view.MigrationViewModel
import rx.single.Irrelevant
import app.fileops.CacheFiles
import app.fileops.deleteSingle

/**
 * Deletes the "delivery_return_regions" cache directory and passes the event on.
 */
class DeliveryRegionsCacheCleaner(private val view: MigrationViewModel) :
    Function1<Irrelevant, SingleSource<out Irrelevant>> {
    override fun invoke(event: Irrelevant): SingleSource<out Irrelevant> {
        // map runs only when the delete Single succeeds. A failed delete reaches the subscriber as
        // an error, and no event is emitted.
        return CacheFiles.getDir(view.appContext, "delivery_return_regions").deleteSingle()
            .map { event }
    }
}
