/*
 * Uploads a list of photo URIs one at a time as a WorkManager coroutine job and reports back
 * through work Data. The companion builds a one-time request that carries the URIs as strings
 * under KEY_INPUT_URI. doWork parses them back and awaits each upload on the dispatcher,
 * publishing progress after each success. It stops at the first failure and returns the exception
 * message under KEY_OUTPUT_FAILURE. On success, the URI-to-result map is serialized under
 * KEY_OUTPUT_SUCCESS. getForegroundInfo supplies the notification used when the work runs in the
 * foreground.
 */
package kr.mellevo.socarapp4.common.uploader

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import notification.builders.PlainNotificationBuilder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import auth.error.ApiErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kr.mellevo.lib.notification.model.NotificationDto
import kr.mellevo.protocol.server.UploadPhotoResult
import kr.mellevo.socarapp4.common.controller.PhotoUploader
import app.notification.NotificationChannel2
import rx.single.await
import mellevo.Mellevo.R
import app.util.Serializer
import app.util.serializeSilently

/**
 * The primary constructor takes the dispatcher explicitly, while the assisted constructor below
 * fixes it to Dispatchers.IO.
 */
class PhotoUploadWorker(
        context: Context,
        workerParameters: WorkerParameters,
        private val serializer: Serializer,
        private val api2ErrorFunctions: ApiErrorHandler,
        private val photoUploadController: PhotoUploader,
        private val dispatcher: CoroutineDispatcher
) : CoroutineWorker(context, workerParameters) {

    @AssistedInject
    constructor(
            @Assisted context: Context,
            @Assisted workerParameters: WorkerParameters,
            compressibleSerializer: Serializer,
            api2ErrorFunctions: ApiErrorHandler,
            photoUploadController: PhotoUploader
    ) : this(context, workerParameters, compressibleSerializer, api2ErrorFunctions, photoUploadController, Dispatchers.IO)

    override suspend fun doWork() = withContext(dispatcher) {

        // A missing input array becomes an empty list, so the loop is skipped and an empty map is
        // returned as success.
        val uris = inputData.getStringArray(KEY_INPUT_URI).orEmpty().map { Uri.parse(it) }
        val uriMap = mutableMapOf<String, UploadPhotoResult>()

        for ((idx, uri) in uris.withIndex()) {
            try {
                val result = photoUploadController
                        .uploadPhoto(uri)
                        .await()
                // Keys are URI strings, so a URI listed twice is uploaded twice but only its last
                // result is kept.
                uriMap[uri.toString()] = result
            } catch (e: Exception) {
                api2ErrorFunctions.onError(e)
                val output = Data.Builder()
                        .putString(KEY_OUTPUT_FAILURE, e.message)
                        .build()
                // Results of uploads that already finished are dropped. The failure Data holds
                // only e.message, which can be null.
                return@withContext ListenableWorker.Result.failure(output)
            }
            // Progress is the 1-based count of finished uploads. With three URIs it reports 1, 2
            // and then 3.
            setUploadProgress(idx + 1)
        }

        delay(300)

        val uploadResult = UploadResultInWorker(result = uriMap)
        val serialized = serializer.serializeSilently(uploadResult, UploadResultInWorker::class.java)
        val output = Data.Builder()
                .putString(KEY_OUTPUT_SUCCESS, serialized)
                .build()

        ListenableWorker.Result.success(output)
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notificationChannel2 = NotificationChannel2.PHOTO_UPLOAD
        val channelId = notificationChannel2.setting
        val content = applicationContext.getString(R.string.aos_only_notification_upload)

        // The DTO and the ForegroundInfo use the same notification id, so both refer to one
        // notification entry.
        val notificationDto = NotificationDto(
                message = content,
                notificationId = 131075,
                vibrationPattern = notificationChannel2.setting.vibrationPattern,
        )
        val notification = PlainNotificationBuilder(applicationContext, channelId, notificationDto, null)
                .build(applicationContext)

        return ForegroundInfo(131075, notification)
    }

    /**
     * idx is already the 1-based count passed from doWork, not a loop index.
     */
    private suspend fun setUploadProgress(idx: Int) {
        val progress = Data.Builder()
                .putInt(KEY_PROGRESS_UPLOAD, idx)
                .build()
        setProgress(progress)
    }

    @AssistedFactory
    interface Factory {
        fun create(context: Context, workerParams: WorkerParameters): PhotoUploadWorker
    }

    companion object {

        /**
         * These keys are shared by the request builder, doWork and any observer of the work's
         * progress and output.
         */
        const val KEY_INPUT_URI      = "key_input_uri"
        const val KEY_PROGRESS_UPLOAD = "key_progress_upload"
        const val KEY_OUTPUT_SUCCESS = "key_output_success"
        const val KEY_OUTPUT_FAILURE = "key_output_failure"

        /**
         * URIs are stored as strings because Data holds only primitives, strings and arrays of
         * them. An empty list yields a worker that succeeds with an empty map.
         */
        fun getPhotoUploadRequest(uris: List<Uri>): OneTimeWorkRequest {
            val input = Data.Builder()
                    .putStringArray(KEY_INPUT_URI, uris.map { it.toString() }.toTypedArray())
                    .build()

            return OneTimeWorkRequest.Builder(PhotoUploadWorker::class.java)
                    .setInputData(input)
                    .build()
        }
    }
}
