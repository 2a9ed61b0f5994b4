/*
 * Exercises the report camera screen under Robolectric: camera grants the camera and storage
 * permissions and starts the screen with the given StartArgs. The shutter fills a counted photo
 * list up to photoCountLimit, and confirm finishes with RESULT_OK and a result parcel that result
 * reads back. The cases cover the section title and count, the warning at the limit, the swipe
 * viewer opened from the count, results with and without a section, the copy into the device media
 * store, the back-press guard, and the guide overlay, flash toggle and thumbnail.
 */
package kr.mellevo.socarapp4.feature.report.camera

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import java.io.File
import kr.mellevo.protocol.server.PhotoReportingGuide
import kr.mellevo.socarapp4.feature.report.swipe.ReportCarSwipeImageActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.FakeMediaProvider
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReportCarCameraActivityTest {

    @Test
    fun showsTheSectionAndItsPhotoCount() {
        Screens.backend()
        // With only a title given the count reads 0/20, so the limit falls back to 20 when
        // photoCountLimit is not passed. No permission is granted here, yet the screen stays open.
        val activity = Screens.start(Screens.startIntent(ReportCarCameraActivity::class.java, ReportCarCameraActivity.StartArgs(title = "Front")))
        assertTrue(Screens.idleUntil { Screens.texts(activity).containsAll(listOf("Front", "0/20")) })
        assertFalse(activity.isFinishing)
    }

    /** Starts the camera with the camera permission granted, as the report screens start it. */
    private fun camera(args: ReportCarCameraActivity.StartArgs): ReportCarCameraActivity {
        Screens.backend()
        // Granted on the application's shadow before the start, so the screen finds both
        // permissions already held.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return Screens.start(Screens.startIntent(ReportCarCameraActivity::class.java, args)) as ReportCarCameraActivity
    }

    /**
     * Reads the item stored under the type's qualified name plus the <result-intent-item> suffix.
     * The reified T lets one helper read both PhotoResult and PhotoResultWithSection.
     */
    private inline fun <reified T : Any> result(activity: Activity): T =
        Screens.bundler.extractResultIntent(shadowOf(activity).resultIntent, T::class.qualifiedName + "<result-intent-item>", T::class) as T

    @Test
    fun theShutterSavesUpToTheLimitAndTheCountOpensThemThenConfirmReturnsThemWithTheirSection() {
        val camera = camera(ReportCarCameraActivity.StartArgs(title = "Front", section = "FRONT", photoCountLimit = 2))
        // Two shots against a limit of 2, and each waits for the count to read count/2 before the
        // next.
        for (count in 1..2) {
            camera.binding.buttonTakePhoto.performClick()
            assertTrue(Screens.idleUntil { "$count/2" in Screens.texts(camera) })
            Thread.sleep(350) // past the shutter's 300 ms throttle (throttleUi)
        }
        // A third shot at the limit is refused with a warning.
        camera.binding.buttonTakePhoto.performClick()
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        // Dismissed so the next step clicks the screen and not the dialog. The count still reading
        // 2/2 shows the refused shot was not kept.
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue("2/2" in Screens.texts(camera))

        camera.binding.photoListCount.performClick()
        val swipe = Screens.follow(camera, ReportCarSwipeImageActivity::class.java)
        assertTrue(Screens.idleUntil { Screens.texts(swipe).containsAll(listOf("Front", "2/2")) })
        (swipe as ReportCarSwipeImageActivity).onBackPressedDispatcher.onBackPressed()
        // Robolectric does not deliver the finished viewer's result by itself, so it is handed to
        // the camera here. The viewer was left with back, so both photos stay, as the size check
        // below confirms.
        shadowOf(camera).receiveResult(swipe.intent, shadowOf(swipe).resultCode, shadowOf(swipe).resultIntent)

        camera.binding.buttonConfirm.performClick()
        assertTrue(Screens.idleUntil { camera.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        val photos = result<ReportCarCameraActivity.PhotoResultWithSection>(camera)
        assertEquals("FRONT", photos.section)
        assertEquals(2, photos.contentUriList.size)
        // Each returned uri is a file uri whose file has bytes, so the shots were written to disk
        // before the result was returned.
        assertTrue(photos.contentUriList.all { File(Uri.parse(it.uriString).path!!).length() > 0 })
    }

    @Test
    fun withoutASectionTheTakenPhotosReturnAlone() {
        // As the car wash and the return memo start it.
        val camera = camera(ReportCarCameraActivity.StartArgs(photoCountLimit = 5))
        camera.binding.buttonTakePhoto.performClick()
        assertTrue(Screens.idleUntil { "1/5" in Screens.texts(camera) })
        camera.binding.buttonConfirm.performClick()
        assertTrue(Screens.idleUntil { camera.isFinishing })
        // With no section in the args, the result is read as PhotoResult rather than
        // PhotoResultWithSection.
        assertEquals(1, result<ReportCarCameraActivity.PhotoResult>(camera).contentUriList.size)
    }

    @Test
    fun aShotIsCopiedToTheGalleryWithNoAlert() {
        // The device's media store, as the system provides it.
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val camera = camera(ReportCarCameraActivity.StartArgs(photoCountLimit = 5))
        camera.binding.buttonTakePhoto.performClick()
        assertTrue(Screens.idleUntil { "1/5" in Screens.texts(camera) })
        val resolver = Screens.app.contentResolver
        // Returns the uri of the first finished image in the media store, or null; IS_PENDING = 0
        // skips entries that are still being written.
        fun gallery() = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID), "${MediaStore.MediaColumns.IS_PENDING} = 0", null, null)!!
            .use { if (it.moveToFirst()) ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0)) else null }
        assertTrue(Screens.idleUntil { gallery() != null })
        // The entry must have content and not just a row, so its bytes are read back through the
        // resolver.
        assertTrue(resolver.openInputStream(gallery()!!)!!.use { it.readBytes().isNotEmpty() })
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }

    @Test
    fun backWithPhotosTakenAsksBeforeLosingThemAndWithNoneLeavesAtOnce() {
        // First case: with no photos, back finishes the screen at once.
        val empty = camera(ReportCarCameraActivity.StartArgs(photoCountLimit = 5))
        empty.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.idleUntil { empty.isFinishing })
        // getLatestDialog is null only if no dialog was shown at all in this test, a stronger
        // check than "none is showing".
        assertEquals(null, ShadowDialog.getLatestDialog())

        val camera = camera(ReportCarCameraActivity.StartArgs(photoCountLimit = 5))
        camera.binding.buttonTakePhoto.performClick()
        assertTrue(Screens.idleUntil { "1/5" in Screens.texts(camera) })
        camera.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertFalse(camera.isFinishing)
        // The member leaves anyway: the photos are dropped and a cancel is reported.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(Screens.idleUntil { camera.isFinishing })
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).resultCode)
    }

    @Test
    fun theGuideShowsItsPictureAndWordsTheFlashTogglesAndGoesBackAndTheLastShotShowsItsThumbnail() {
        // A 4 by 4 PNG in the cache dir gives the guide a real picture to load through a file uri.
        val picture = File(Screens.app.cacheDir, "guide.png")
        picture.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val guide = PhotoReportingGuide(Uri.fromFile(picture).toString(), "Front bumper", "Stand two steps back")
        val camera = camera(ReportCarCameraActivity.StartArgs(title = "Front", section = "FRONT", photoCountLimit = 2, photoGuideView = guide, flashOn = false))
        // The guide opens over the camera with its picture and words; a tap on it closes it.
        assertTrue(Screens.idleUntil { camera.binding.containerGuidePhoto.guideThumbnail.drawable is BitmapDrawable && camera.binding.photoGuideImage.drawable is BitmapDrawable })
        assertTrue(Screens.texts(camera).containsAll(listOf("Front bumper", "Stand two steps back")))
        camera.binding.containerGuidePhoto.background.performClick()
        assertTrue(Screens.idleUntil { !camera.binding.containerGuidePhoto.root.isShown })

        // The flash icon turns the flash on, off and on again.
        val flash = camera.findViewById<View>(R.id.area_action_start_2)
        for (on in listOf(true, false, true)) {
            flash.performClick()
            // Each click flips the state, starting from flashOn = false, so the expected values
            // run true, false, true.
            assertTrue(Screens.idleUntil { camera.cameraFlash.isSelected() == on })
            Screens.idleUntil(350) { false } // past the icon's 300 ms throttle (throttleUi)
        }

        // There is no thumbnail before the first shot; after it, the photo list view holds a
        // bitmap.
        assertNull(camera.binding.photoList.drawable)
        camera.binding.buttonTakePhoto.performClick()
        assertTrue(Screens.idleUntil { "1/2" in Screens.texts(camera) && camera.binding.photoList.drawable is BitmapDrawable })
        camera.binding.buttonConfirm.performClick()
        assertTrue(Screens.idleUntil { camera.isFinishing })
        val photos = result<ReportCarCameraActivity.PhotoResultWithSection>(camera)
        // The third toggle left the flash on, and the result carries that state back.
        assertEquals(true, photos.cameraFlashState)
        assertEquals(1, photos.contentUriList.size)
    }
}
