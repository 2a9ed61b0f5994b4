/*
 * Uploads photos in two ways: in the background as a PhotoUploadWorker job under WorkManager, or
 * directly as one multipart request to PhotoUploadApi that retries on network errors. uploadPhotos
 * enqueues the job and returns an UploadRequest. The caller passes that request to
 * getUploadStatus, which turns each WorkManager state and the worker's serialized output into an
 * UploadState. The UploadRequest links the two calls: its id finds the job, and its uri list sets
 * the progress total and the uris that must each get a result.
 */
package kr.mellevo.socarapp4.common.controller

import android.content.Context
import android.net.Uri
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import java.io.File
import dagger.Lazy
import kr.mellevo.protocol.server.UploadPhotoResult
import app.api.PhotoUploadApi
import retry.whenRetryNetwork
import app.work.observe.WorkInfoFlows.getWorkInfoFlowable
import app.format.currentMillis
import app.uri.emptyString
import app.uri.toRequestBody
import app.util.Serializer
import app.util.deserializeSilently
import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.common.uploader.PhotoUploadWorker
import kr.mellevo.socarapp4.common.uploader.UploadRequest
import kr.mellevo.socarapp4.common.uploader.UploadResult
import kr.mellevo.socarapp4.common.uploader.UploadResultInWorker
import kr.mellevo.socarapp4.common.uploader.UploadState
import kr.mellevo.socarapp4.common.workmanager.WorkFailException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PhotoUploader(
    private val appContext: Context,
    private val compressibleSerializer: Serializer,
    private val photoUploadService: Lazy<PhotoUploadApi>
) {
    fun getUploadStatus(uploadRequest: UploadRequest): Flowable<UploadState> {
        return WorkManager.getInstance(appContext).getWorkInfoFlowable(uploadRequest.id)
            .filter {
                // Only RUNNING and finished states pass, so ENQUEUED and BLOCKED updates never
                // reach the else branch below.
                it.state.isFinished || it.state == WorkInfo.State.RUNNING
            }
            .map { workInfo ->
                val progress = workInfo.progress.getInt("key_progress_upload", 0)
                val outputStr = workInfo.outputData.getString("key_output_success")
                // If the output cannot be read, this value is null and is handled in the SUCCEEDED
                // branch.
                val uploadResultInWorker = compressibleSerializer.deserializeSilently<UploadResultInWorker>(outputStr, UploadResultInWorker::class.java)
                when (workInfo.state) {
                    // The progress count comes from the worker and defaults to 0, while the total
                    // is the number of requested uris, for example 2 of 5.
                    WorkInfo.State.RUNNING -> UploadState.Running(
                        current = progress,
                        total = uploadRequest.uploadData.size
                    )

                    WorkInfo.State.SUCCEEDED -> {
                        // With no readable output, the result is an empty map, so the check below
                        // throws for the first uri unless the request had no uris.
                        val uploadResult = uploadResultInWorker?.let {
                            UploadResult(
                                result = it.result.mapKeys {
                                    UriString(it.key)
                                }
                            )
                        } ?: UploadResult(result = emptyMap())

                        uploadRequest.uploadData.forEach {
                            // Keys are compared as UriString of uri.toString(); for example, with
                            // three uris sent and results for two of them, this throws, and the
                            // failure is emitted as Fail.
                            if (UriString(it.toString()) !in uploadResult.result) {
                                throw WorkFailException(
                                    "Upload failed. request: ${uploadRequest.uploadData.joinToString("\n")} " +
                                    "\n result: ${uploadResult.result.keys.joinToString("\n")}"
                                )
                            }
                        }

                        UploadState.Success(uploadResult = uploadResult)
                    }

                    WorkInfo.State.FAILED -> UploadState.Fail(throwable = WorkFailException("Upload failed."))

                    // A cancelled job goes back to Idle and is not treated as a failure.
                    WorkInfo.State.CANCELLED -> UploadState.Idle

                    else -> error("Already filtered state: ${workInfo.state}")
                }
            }.onErrorResumeNext(io.reactivex.functions.Function<Throwable, Flowable<UploadState>> {
                // Only WorkFailException becomes a Fail value. Because the upstream is replaced,
                // the stream completes after that one Fail. Any other error is passed on as an
                // error.
                when (it) {
                    is WorkFailException -> Flowable.just(UploadState.Fail(throwable = it))
                    else -> Flowable.error(it)
                }
            })
    }

    /**
     * With an empty name, each call enqueues its own job. With a name, REPLACE cancels any
     * existing job of that name and starts the new one.
     */
    fun uploadPhotos(uris: List<Uri>, workName: String = emptyString()): UploadRequest {
        val photoUploadWorkRequest = PhotoUploadWorker.getPhotoUploadRequest(uris)
        if (workName.isEmpty()) {
            WorkManager.getInstance(appContext).enqueue(photoUploadWorkRequest)
        } else {
            WorkManager.getInstance(appContext).enqueueUniqueWork(
                workName,
                ExistingWorkPolicy.REPLACE,
                photoUploadWorkRequest
            )
        }
        // The uris are kept so that getUploadStatus can count the total and check that each uri
        // got a result.
        return UploadRequest(
            id = photoUploadWorkRequest.id,
            tags = photoUploadWorkRequest.tags,
            uploadData = uris
        )
    }

    fun uploadPhoto(file: File): Single<UploadPhotoResult> {
        return photoUploadService.get().uploadPhoto(
            MultipartBody.Part.createFormData(
                WORD_FILE,
                file.name,
                file.asRequestBody(WORD_IMAGE.toMediaTypeOrNull())
            )
        ).retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * The form file name is the current time in milliseconds, because this path has no file name
     * to use.
     */
    fun uploadPhoto(uri: Uri): Single<UploadPhotoResult> =
        photoUploadService.get().uploadPhoto(
            MultipartBody.Part.createFormData(
                WORD_FILE,
                Long.currentMillis().toString(),
                uri.toRequestBody(appContext, WORD_IMAGE.toMediaTypeOrNull())
            )
        ).retryWhen(Flowables.whenRetryNetwork())

    companion object {
        // WORD_FILE is the multipart form field name and WORD_IMAGE is the media type string sent
        // with each part.
        const val WORD_FILE = "file"
        const val WORD_IMAGE = "image"
    }
}
