/*
 * Covers the two photo screens. CameraPreviewActivity shows its guide and finish texts and, on
 * confirm, returns the photos taken, which here is none. CheckPhotoActivity is started with two
 * photos through the component's intent bundler, deletes the one shown, and returns the remainder.
 * Both results are read back from the shadow activity; the check screen's result is decoded with
 * the same bundler.
 */
package kr.mellevo.photo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.di.core.SerializationModule
import kr.mellevo.photo.camera.CameraPreviewActivity
import kr.mellevo.photo.check.CheckPhotoActivity
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoScreensTest {

    @Test
    fun cameraShowsItsGuideAndConfirmReturnsThePhotos() {
        Screens.backend()
        // Granting the camera permission before start lets the preview open straight to its camera
        // screen.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)
        // guideText and finishText are the two strings expected on screen.
        val options = CameraOptions(limitCount = 3, exportLocation = "photos", guideText = "Shoot the dashboard", finishText = "Done")
        val camera = Screens.start(Intent(Screens.app, CameraPreviewActivity::class.java)
            .putExtra(CameraPreviewActivity.INTENT_START_ARGS_KEY, options))

        assertTrue(Screens.texts(camera).containsAll(listOf("Shoot the dashboard", "Done")))
        (camera as CameraPreviewActivity).binding.confirm.performClick()
        assertTrue(Screens.idleUntil { camera.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        // The result list is present but empty.
        assertEquals(emptyList<Uri>(), shadowOf(camera).resultIntent.getParcelableArrayListExtra<Uri>(CameraPreviewActivity.INTENT_RESULT_ARGS_KEY))
    }

    @Test
    fun checkPhotoDeletesTheShownPhotoAndReturnsTheRest() {
        Screens.backend()
        val photos = listOf(Uri.parse("file:///photos/1.jpg"), Uri.parse("file:///photos/2.jpg"))
        // CheckPhotoLauncher: the camera's photos under the StartArgs key, written by the photo component's bundler.
        val bundler = SerializationModule().run { provideIntentExtractor(provideBiSerializer(provideMoshi())) }
        val intent = Intent(Screens.app, CheckPhotoActivity::class.java)
        // The key is the StartArgs qualified name plus "<start-intent-args>", which must match the
        // key the activity reads.
        bundler.putToStartIntent(intent, CheckPhotoActivity.StartArgs::class.qualifiedName + "<start-intent-args>",
            CheckPhotoActivity.StartArgs(photos), CheckPhotoActivity.StartArgs::class)
        val check = Screens.start(intent) as CheckPhotoActivity
        // "1/2" shows the first of two photos is displayed.
        assertTrue(Screens.idleUntil { "1/2" in Screens.texts(check) })

        // The toolbar's end text action deletes the photo being shown, the first one.
        check.binding.toolbar.end1TextAction.performClick()
        assertTrue(Screens.idleUntil { check.adapter.currentList.size == 1 })
        // Going back returns the photos that remain as an OK result.
        check.onBackPressedDispatcher.onBackPressed()
        assertTrue(check.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(check).resultCode)
        // The result key follows the same pattern, with the "<result-intent-item>" suffix.
        val key = CheckPhotoActivity.ResultItem::class.qualifiedName + "<result-intent-item>"
        val result = bundler.extractResultIntent(shadowOf(check).resultIntent, key, CheckPhotoActivity.ResultItem::class)
        // Only the second photo survives.
        assertEquals(listOf(photos[1]), result.photoUris)
    }
}
