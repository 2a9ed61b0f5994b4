package kr.mellevo.socarapp4.feature.returns.feedback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kr.mellevo.protocol.server.FeedbackQuestion
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
        assertTrue(Screens.idleUntil { (list.adapter?.itemCount ?: 0) >= 2 })
        list.scrollToPosition(1)
        assertTrue(Screens.idleUntil { "The car was dirty" in Screens.texts(activity) })
        val found = ArrayList<View>()
        list.findViewsWithText(found, "The car was dirty", View.FIND_VIEWS_WITH_TEXT)
        (found.single().parent as View).performClick()
        Screens.idleUntil(1000) { false }
        activity.findViewById<View>(R.id.button_confirm)!!.performClick()
        assertTrue(Screens.idleUntil { backend.returnFeedbacks.isNotEmpty() })
        assertEquals(listOf("q-dirty"), backend.returnFeedbacks.single().questionIds)
        assertEquals("rental-1", backend.returnFeedbacks.single().reservationId)
    }
}
