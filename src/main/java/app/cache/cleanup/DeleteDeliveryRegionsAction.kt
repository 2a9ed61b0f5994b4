package app.cache.cleanup

import app.fileops.CacheFiles
import app.fileops.deleteSingle
import io.reactivex.SingleSource
import kr.mellevo.socarapp4.basement.migration.view.MigrationViewModel
import rx.single.Irrelevant

class DeleteDeliveryRegionsAction(private val viewModel: MigrationViewModel) : (Irrelevant) -> SingleSource<Irrelevant> {
    /**
     * Deletes the delivery_regions cache directory, then passes the same Irrelevant value
     * downstream unchanged.
     */
    override fun invoke(item: Irrelevant): SingleSource<Irrelevant> {
        return CacheFiles.getDir(viewModel.appContext, "delivery_regions").deleteSingle().map { item }
    }
}
