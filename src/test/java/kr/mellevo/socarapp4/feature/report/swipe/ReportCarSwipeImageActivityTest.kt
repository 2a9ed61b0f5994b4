/*
 * Tests the photo viewer screen started with a title and one file uri. It shows the title and a
 * 1/1 position, and its toolbar's end action asks before deleting. Confirming the delete of the
 * only photo finishes the screen with an empty list in its SwipePhotoResult.
 */
package kr.mellevo.socarapp4.feature.report.swipe

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import kr.mellevo.socarapp4.common.model.UriString
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReportCarSwipeImageActivityTest {

    @Test
    fun showsThePhotosAndAsksBeforeDeleting() {
        Screens.backend()
        val args = ReportCarSwipeImageActivity.StartArgs("Front", listOf(UriString("file:///tmp/front.jpg")))
        val activity = Screens.start(Screens.startIntent(ReportCarSwipeImageActivity::class.java, args))
        assertTrue(Screens.idleUntil { Screens.texts(activity).containsAll(listOf("Front", "1/1")) })

        // The toolbar's end1TextAction starts the delete; this test checks only that a dialog is
        // showing afterwards.
        activity.findViewById<kr.mellevo.common.view.widget.MellevoToolbar>(R.id.toolbar)!!.end1TextAction.performClick()
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
    }

    @Test
    fun deletingTheOnlyPhotoClosesTheScreenWithNoPhotos() {
        Screens.backend()
        val args = ReportCarSwipeImageActivity.StartArgs("Front", listOf(UriString("file:///tmp/front.jpg")))
        val activity = Screens.start(Screens.startIntent(ReportCarSwipeImageActivity::class.java, args))
        assertTrue(Screens.idleUntil { Screens.texts(activity).containsAll(listOf("Front", "1/1")) })

        activity.findViewById<kr.mellevo.common.view.widget.MellevoToolbar>(R.id.toolbar)!!.end1TextAction.performClick()
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The deleted photo is not handed back to the photo list.
        assertTrue(Screens.idleUntil { activity.isFinishing })
        // Read under the SwipePhotoResult qualified name plus the <result-intent-item> suffix.
        // After the last photo is deleted, the result holds an empty list rather than being
        // absent.
        val result = Screens.bundler.extractResultIntent(shadowOf(activity).resultIntent,
            ReportCarSwipeImageActivity.SwipePhotoResult::class.qualifiedName + "<result-intent-item>", ReportCarSwipeImageActivity.SwipePhotoResult::class)
        assertEquals(emptyList<UriString>(), result!!.contentUriList)
    }
}
