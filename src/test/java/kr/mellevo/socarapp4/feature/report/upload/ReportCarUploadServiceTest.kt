/*
 * Runs the report photo upload service through Robolectric's service controller and records each
 * TaskState its report controller publishes. Two readable photos end in COMPLETED with both
 * uploaded. When the first photo's file is missing, the run ends in ERROR and nothing is uploaded,
 * not even the readable second photo.
 */
package kr.mellevo.socarapp4.feature.report.upload

import android.net.Uri
import java.io.File
import kr.mellevo.socarapp4.common.model.UriString
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import taskstate.TaskState

@RunWith(RobolectricTestRunner::class)
class ReportCarUploadServiceTest {

    /**
     * A temp file holding 16 bytes, so the service has a readable, non-empty file to send.
     */
    private fun photo() = UriString(Uri.fromFile(File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(16)) }).toString())

    /** Starts the service with its start args, as an IntentService is started, and gathers the states its controller publishes. */
    private fun run(photos: List<ReportCarImage>): List<TaskState> {
        val intent = Screens.startIntent(ReportCarUploadService::class.java, ReportCarUploadService.StartArgs("rental-1", photos))
        val controller = Robolectric.buildService(ReportCarUploadService::class.java, intent).create()
        // A thread-safe list, so states added by the publishing thread can be read here while
        // waiting.
        val states = java.util.concurrent.CopyOnWriteArrayList<TaskState>()
        // Subscribed after create but before startCommand, so the first published state,
        // UPLOADING, is not missed; getOrNull skips values that carry no state.
        controller.get().reportCarController.taskState.flowable().subscribe { it.getOrNull()?.let { (state, _) -> states += state } }
        controller.startCommand(0, 1)
        // Waits up to 40 seconds for a terminal state. The wait itself is not asserted, so a
        // timeout shows up in the state checks instead.
        Screens.idleUntil(40_000) { states.lastOrNull() == TaskState.COMPLETED || states.lastOrNull() == TaskState.ERROR }
        return states
    }

    @Test
    fun uploadsEachReportPhotoToTheServerThenCompletes() {
        val backend = Screens.backend()
        val before = backend.uploadedPhotos.size
        val states = run(listOf(ReportCarImage(photo(), "FRONT"), ReportCarImage(photo(), "REAR")))
        assertEquals(before + 2, backend.uploadedPhotos.size)
        assertEquals(TaskState.COMPLETED, states.last())
        assertTrue(states.first() == TaskState.UPLOADING)
    }

    @Test
    fun aPhotoThatCannotBeReadEndsTheBatchWithErrorAndSendsNoMore() {
        val backend = Screens.backend()
        val before = backend.uploadedPhotos.size
        val states = run(listOf(ReportCarImage(UriString("file:///nonexistent/photo.jpg"), "FRONT"), ReportCarImage(photo(), "REAR")))
        assertEquals(TaskState.ERROR, states.last())
        assertEquals(before, backend.uploadedPhotos.size)
    }
}
