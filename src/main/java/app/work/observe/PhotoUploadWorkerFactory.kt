/*
 * Provides a WorkManager factory that builds only PhotoUploadWorker instances. It matches the
 * requested class name and delegates construction to the injected PhotoUploadWorker.Factory, which
 * can supply the worker's dependencies.
 */
package app.work.observe

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import kr.mellevo.socarapp4.common.uploader.PhotoUploadWorker

class PhotoUploadWorkerFactory(
    private val photoUploadWorkerBuilder: PhotoUploadWorker.Factory
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matching uses the fully qualified class name. For any other worker, null is returned,
        // and WorkManager then falls back to its default reflective construction.
        return when (workerClassName) {
            PhotoUploadWorker::class.java.name -> photoUploadWorkerBuilder.create(appContext, workerParameters)
            else -> null
        }
    }
}
