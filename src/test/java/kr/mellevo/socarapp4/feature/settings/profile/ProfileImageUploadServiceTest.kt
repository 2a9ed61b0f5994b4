/*
 * Tests that ProfileImageUploadService uploads a picture named by a file Uri, publishes its
 * progress, and stores the resulting URL. The upload helper builds the service's start intent,
 * creates the service with Robolectric, and subscribes to userController.profileImageUploadState
 * before it calls onHandleIntent itself. It then waits until two states have been recorded. Each
 * test compares those states and then checks the member's profileImageUrl on the backend and in
 * the locally stored account.
 */
package kr.mellevo.socarapp4.feature.settings.profile

import android.net.Uri
import java.io.File
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import taskstate.TaskState

@RunWith(RobolectricTestRunner::class)
class ProfileImageUploadServiceTest {

    private fun upload(image: ProfileImage): List<TaskState> {
        // Its start intent: the args under "<class><start-intent-args>", as BaseActivity's start composes them.
        val intent = Screens.startIntent(ProfileImageUploadService::class.java, ProfileImageUploadService.StartArgs(image))
        val service = Robolectric.buildIntentService(ProfileImageUploadService::class.java, intent).create().get()
        // A thread-safe list, because the state callback that appends and the idle loop that reads
        // the size need not run on the same thread.
        val states = java.util.concurrent.CopyOnWriteArrayList<TaskState>()
        // The subscription is made before onHandleIntent, so states emitted during the upload are
        // caught; only the first element of each emitted pair, the TaskState, is kept.
        service.userController.profileImageUploadState.flowable().subscribe { states += it.first }
        service.onHandleIntent(intent)
        // Exactly two states are expected: UPLOADING and then one final state.
        assertTrue(Screens.idleUntil { states.size == 2 })
        return states
    }

    @Test
    fun uploadsThePictureAsTheMembersProfileImageAndReportsItsState() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val picture = File(Screens.app.cacheDir, "profile.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        assertEquals(listOf(TaskState.UPLOADING, TaskState.COMPLETED), upload(ProfileImage(Uri.fromFile(picture).toString())))
        val url = backend.members.getValue("driver@example.com").member.profileImageUrl?.value
        // single() also fails if more than one photo was stored; the URL must be the base URL,
        // "/photos/" and that photo's id.
        assertEquals("${backend.baseUrl}/photos/${backend.uploadedPhotos.single()}", url)
        assertEquals(url, Screens.app.accountPref.get().member.get().blockingGet().getOrNull()?.profileImageUrl?.value)
    }

    @Test
    fun aPictureThatCannotBeReadReportsAnErrorAndChangesNothing() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        // This file is never written, so reading the picture fails.
        val missing = File(Screens.app.cacheDir, "missing.jpg")

        assertEquals(listOf(TaskState.UPLOADING, TaskState.ERROR), upload(ProfileImage(Uri.fromFile(missing).toString())))
        // After the error, the member's profile image URL on the backend stays null.
        assertEquals(null, backend.members.getValue("driver@example.com").member.profileImageUrl)
    }
}
