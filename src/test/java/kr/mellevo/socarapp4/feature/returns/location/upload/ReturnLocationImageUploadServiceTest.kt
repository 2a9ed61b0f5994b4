/*
 * Starts the return-photo upload service under Robolectric with two temporary JPEG files of 16
 * bytes each and a memo. It follows the task-state stream of the service's return controller and
 * keeps only the newest emission. A finished run must report COMPLETED. It must keep the memo. On
 * each image, in order, it must carry the file key of the last two photos the backend recorded as
 * uploaded.
 */
package kr.mellevo.socarapp4.feature.returns.location.upload

import android.net.Uri
import java.io.File
import kr.mellevo.socarapp4.common.model.UriString
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import taskstate.TaskState

@RunWith(RobolectricTestRunner::class)
class ReturnLocationImageUploadServiceTest {

    @Test
    fun uploadsTheReturnPhotosAndCompletesWithTheServersFileKeysOnThem() {
        val backend = Screens.backend()
        val photos = List(2) { ReturnLocationImage(UriString(Uri.fromFile(File.createTempFile("return", ".jpg").apply { writeBytes(ByteArray(16)) }).toString())) }
        val intent = Screens.startIntent(ReturnLocationImageUploadService::class.java, ReturnLocationImageUploadService.StartArgs(ReturnLocationImageTask("rental-1", images = photos, memo = "By the gate")))
        val controller = Robolectric.buildService(ReturnLocationImageUploadService::class.java, intent).create()
        var last: Pair<TaskState, ReturnLocationImageTask>? = null
        // The subscription is made after create() but before startCommand, so no state the run
        // emits is missed.
        controller.get().returnController.taskState.flowable().subscribe { last = it }
        controller.startCommand(0, 1)
        // The wait's own result is not asserted; the assertEquals below reports which state the
        // run ended in.
        Screens.idleUntil(30_000) { last?.first == TaskState.COMPLETED }
        assertEquals(TaskState.COMPLETED, last?.first)
        assertEquals("By the gate", last!!.second.memo)
        assertEquals(backend.uploadedPhotos.takeLast(2), last!!.second.images.map { it.uploadPhotoResult?.fileKey })
    }
}
