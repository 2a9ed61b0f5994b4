package app.cache.cleanup

import app.fileops.CacheFiles
import app.fileops.deleteSingle
import io.reactivex.SingleSource
import kr.mellevo.socarapp4.basement.migration.view.MigrationViewModel
import rx.single.Irrelevant

class DeleteDownloadTempAction(private val viewModel: MigrationViewModel) : (Irrelevant) -> SingleSource<Irrelevant> {
    /**
     * Deletes the download_temp cache directory, then re-emits the original Irrelevant value so
     * the chain continues.
     */
    override fun invoke(item: Irrelevant): SingleSource<Irrelevant> {
        return CacheFiles.getDir(viewModel.appContext, "download_temp").deleteSingle().map { item }
    }
}
