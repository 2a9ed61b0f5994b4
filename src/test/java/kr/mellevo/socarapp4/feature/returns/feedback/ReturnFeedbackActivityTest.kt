/*
 * Tests the return feedback screen, which is opened with a rental id. Its RecyclerView lists a
 * header, the questions from backend.returnFeedbackQuestions, and a memo row. One test picks a
 * question and confirms, then checks that the backend recorded that question id for the rental.
 * The other checks that back leaves at once when nothing is written, and shows the delete alert
 * once a memo is written.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import kr.mellevo.protocol.server.FeedbackQuestion
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReturnFeedbackActivityTest {

    @Test
    fun showsTheQuestionsAndSendsTheChosenOne() {
        val backend = Screens.backend()
        backend.returnFeedbackQuestions += FeedbackQuestion("q-dirty", "The car was dirty")
        // As FeedbackActivityLauncher composes it from the completion screen's bad rating.
        val args = ReturnFeedbackActivity.StartArgs("rental-1")
        val intent = Screens.startIntent(ReturnFeedbackActivity::class.java, args)
        val activity = Screens.start(intent)

        // The list holds the header, the server's question and the memo; the question row is scrolled to.
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The test waits for at least two items so that position 1 exists to scroll to.
        assertTrue(Screens.idleUntil { (list.adapter?.itemCount ?: 0) >= 2 })
        list.scrollToPosition(1)
        assertTrue(Screens.idleUntil { "The car was dirty" in Screens.texts(activity) })
        val found = ArrayList<View>()
        list.findViewsWithText(found, "The car was dirty", View.FIND_VIEWS_WITH_TEXT)
        (found.single().parent as View).performClick()
        // A fixed 1-second wait lets the choice register before confirming.
        Screens.idleUntil(1000) { false }
        activity.findViewById<View>(R.id.button_confirm)!!.performClick()
        assertTrue(Screens.idleUntil { backend.returnFeedbacks.isNotEmpty() })
        // single() also asserts that only one feedback was sent.
        assertEquals(listOf("q-dirty"), backend.returnFeedbacks.single().questionIds)
        assertEquals("rental-1", backend.returnFeedbacks.single().reservationId)
    }

    @Test
    fun backAsksBeforeDroppingAWrittenMemo() {
        val backend = Screens.backend()
        backend.returnFeedbackQuestions += FeedbackQuestion("q-dirty", "The car was dirty")
        val intent = Screens.startIntent(ReturnFeedbackActivity::class.java, ReturnFeedbackActivity.StartArgs("rental-1"))
        // With nothing written, back leaves at once.
        val untouched = Screens.start(intent) as ReturnFeedbackActivity
        untouched.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.idleUntil { untouched.isFinishing })
        val activity = Screens.start(intent) as ReturnFeedbackActivity
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // At least three items means the memo row is in the list as well.
        assertTrue(Screens.idleUntil { (list.adapter?.itemCount ?: 0) >= 3 })
        list.scrollToPosition(1)
        assertTrue(Screens.idleUntil { "The car was dirty" in Screens.texts(activity) })
        val found = ArrayList<View>()
        list.findViewsWithText(found, "The car was dirty", View.FIND_VIEWS_WITH_TEXT)
        // The class's other test gave the shared server the same question, so the list may show it twice.
        (found.first().parent as View).performClick()
        // The list is scrolled to the last item on every check, because the memo field is only
        // found once its row has been laid out.
        assertTrue(Screens.idleUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); activity.findViewById<EditText>(R.id.edit_memo) != null })
        activity.findViewById<EditText>(R.id.edit_memo).setText("Crumbs on the seat")
        // The short wait lets the memo change be observed before back is pressed.
        Screens.idleUntil(500) { false }
        activity.onBackPressedDispatcher.onBackPressed()
        // ask returns the latest dialog only when it is a showing AlertDialog, and null otherwise.
        val ask = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertTrue(Screens.idleUntil { ask()?.findViewById<TextView>(android.R.id.message)?.text == activity.getString(R.string.feedback_alertText_delete) })
        assertFalse(activity.isFinishing)
        ask()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
    }
}
