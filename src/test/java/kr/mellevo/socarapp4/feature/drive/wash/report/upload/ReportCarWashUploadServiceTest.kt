/*
 * Starts ReportCarWashUploadService with a task of two photo files and follows its controller's
 * task state until it completes. The subscription is made after create and before startCommand, so
 * no state that the command emits is missed. The last pair seen must be COMPLETED and must carry,
 * in order, the last two file keys the backend stored.
 */
package kr.mellevo.socarapp4.feature.drive.wash.report.upload

import android.net.Uri
import java.io.File
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import taskstate.TaskState

@RunWith(RobolectricTestRunner::class)
class ReportCarWashUploadServiceTest {

    @Test
    fun uploadsTheWashPhotosAndCompletesWithTheServersFileKeysOnThem() {
        val backend = Screens.backend()
        // Each photo is a temporary ".jpg" file holding 16 bytes, passed as a file URI string.
        val photos = List(2) { ReportCarWashImage(Uri.fromFile(File.createTempFile("wash", ".jpg").apply { writeBytes(ByteArray(16)) }).toString()) }
        val intent = Screens.startIntent(ReportCarWashUploadService::class.java, ReportCarWashUploadService.StartArgs(ReportCarWashTask("rental-1", photos)))
        val controller = Robolectric.buildService(ReportCarWashUploadService::class.java, intent).create()
        var last: Pair<TaskState, ReportCarWashTask>? = null
        controller.get().reportCarWashController.taskState.flowable().subscribe { last = it }
        controller.startCommand(0, 1)
        Screens.idleUntil(30_000) { last?.first == TaskState.COMPLETED }
        assertEquals(TaskState.COMPLETED, last?.first)
        assertEquals(backend.uploadedPhotos.takeLast(2), last!!.second.images.map { it.uploadPhotoResult?.fileKey })
    }
}
