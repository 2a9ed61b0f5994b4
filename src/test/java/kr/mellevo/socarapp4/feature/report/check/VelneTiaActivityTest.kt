/*
 * Checks both answers of the damage check screen, started with no args as the bike map requests
 * it. No finishes at once with RESULT_OK and isBroken false. Yes first reveals a confirm button
 * and keeps the screen open, and only that confirm finishes it with isBroken true. The result is
 * read under the ResultData qualified name plus the <result-intent-item> suffix.
 */
package kr.mellevo.socarapp4.feature.report.check

import android.app.Activity
import android.content.Intent
import android.view.View
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VelneTiaActivityTest {

    @Test
    fun noDamageAnswersTheBikeMap() {
        Screens.backend()
        // As BikeMapActionListener requests it.
        val activity = Screens.start(Intent(Screens.app, VelneTiaActivity::class.java))
        activity.findViewById<View>(R.id.button_no)!!.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val key = VelneTiaActivity.ResultData::class.qualifiedName + "<result-intent-item>"
        val result = Screens.bundler.extractResultIntent(shadowOf(activity).resultIntent, key, VelneTiaActivity.ResultData::class)
        assertEquals(false, result.isBroken)
    }

    @Test
    fun damageShowsTheSheetWhoseConfirmAnswersBroken() {
        Screens.backend()
        val activity = Screens.start(Intent(Screens.app, VelneTiaActivity::class.java))
        val confirm = activity.findViewById<View>(R.id.button_confirm)!!
        // Hidden before yes is pressed, so the wait below shows that yes is what reveals it.
        assertFalse(confirm.isShown)
        activity.findViewById<View>(R.id.button_yes)!!.performClick()
        assertTrue(Screens.idleUntil { confirm.isShown })
        assertFalse(activity.isFinishing)
        confirm.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        val key = VelneTiaActivity.ResultData::class.qualifiedName + "<result-intent-item>"
        assertEquals(true, Screens.bundler.extractResultIntent(shadowOf(activity).resultIntent, key, VelneTiaActivity.ResultData::class).isBroken)
    }
}
