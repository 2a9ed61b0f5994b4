package kr.mellevo.socarapp4.common.uploader

import android.net.Uri
import java.io.File
import kr.mellevo.protocol.server.CarStateSectionGroup
import kr.mellevo.socarapp4.common.controller.PhotoUploader
import kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoActivity
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowApplication

@RunWith(RobolectricTestRunner::class)
class PhotoUploadWorkerTest {

    private fun uploader(): PhotoUploader {
        // Robolectric names no process; WorkManager runs work only in the app's default process (the package's).
        Screens.app.applicationInfo.processName = Screens.app.packageName
        ShadowApplication.setProcessName(Screens.app.packageName)
        val activity = Screens.start(Screens.startIntent(ReportCarPhotoActivity::class.java, ReportCarPhotoActivity.StartArgs("rental-1", CarStateSectionGroup.EXTERNAL_GROUP))) as ReportCarPhotoActivity
        return activity.viewModel.photoUploadController
    }

    private fun photo() = Uri.fromFile(File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(16)) })

    @Test
    fun theReportScreensUploaderRunsTheWorkerToTheServersFileKeys() {
        val backend = Screens.backend()
        val uri = photo()
        // As ReportCarPhotoViewModel does on submit: the photos go to WorkManager and the status is watched by request.
        val uploader = uploader()
        val request = uploader.uploadPhotos(listOf(uri), "report")
        var state: UploadState? = null
        uploader.getUploadStatus(request).subscribe { state = it }
        assertTrue(Screens.idleUntil(30_000) { state is UploadState.Success })
        val result = (state as UploadState.Success).uploadResult.result.values.single()
        assertEquals(backend.uploadedPhotos.single(), result.fileKey)
    }

    @Test
    fun aPhotoThatCannotBeReadFailsTheWholeBatch() {
        val backend = Screens.backend()
        val uploader = uploader()
        val uploaded = backend.uploadedPhotos.size
        val request = uploader.uploadPhotos(listOf(Uri.fromFile(File("/nonexistent/photo.jpg")), photo()), "report")
        var state: UploadState? = null
        uploader.getUploadStatus(request).subscribe { state = it }
        // The unreadable photo is retried as a network failure, then the batch fails before the second photo is sent.
        assertTrue(Screens.idleUntil(40_000) { state is UploadState.Fail })
        assertEquals(uploaded, backend.uploadedPhotos.size)
    }
}

