/*
 * Tests that the requirement notice screen follows the member's auth state stored in the account
 * preference's usable result. open() stores a GetUsableResult carrying the given state and only
 * then starts the screen, so the screen finds it when it opens. A VISITOR sees a list whose
 * identification entry follows a title row and whose register button closes the screen; a VERIFIED
 * member has nothing to read, and the screen finishes by itself.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import kr.mellevo.protocol.server.GetUsableResult
import kr.mellevo.protocol.server.memberAuth.MemberAuthState
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RequirementNoticeActivityTest {

    /**
     * The usable result is written before the start, since the screen is expected to read it as it
     * opens.
     */
    private fun open(state: MemberAuthState) = run {
        Screens.backend()
        Screens.app.accountPref.get().usable.set(GetUsableResult(memberAuthState = state))
        // RootActivity's NOTIFY_SERVICE_CHANGE start.
        Screens.start(Intent(Screens.app, RequirementNoticeActivity::class.java))
    }

    @Test
    fun anUnverifiedMemberIsAskedForIdentificationAndTheButtonCloses() {
        val activity = open(MemberAuthState.VISITOR)
        val title = activity.getString(R.string.noti_msg_add_auth_mobile_title)
        val rv = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
        // The entry follows the title row; the list lays out on the next frames.
        Screens.idleUntil { rv.adapter?.itemCount == 3 }
        // Scrolling to position 1 brings the identification entry into view so that its row is
        // bound.
        rv.scrollToPosition(1)
        // Each poll advances the main looper by 20 ms so that delayed layout passes run, then
        // looks for the title among the screen's texts.
        assertTrue(Screens.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); title in Screens.texts(activity) })
        activity.findViewById<View>(R.id.register_button)!!.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
    }

    @Test
    fun aVerifiedMemberHasNothingToReadAndTheScreenCloses() {
        val activity = open(MemberAuthState.VERIFIED)
        assertTrue(Screens.idleUntil { activity.isFinishing })
    }
}
