/*
 * Robolectric tests of the account picker, which opens with a list of user ids found for one phone
 * number. Both tests start SelectAccountActivity with two ids and pick the second. A local row
 * finder scrolls the RecyclerView one position at a time until each holder is bound. One test
 * follows the find-password button to the password-reset start intent and checks the id it
 * carries. The other signs in with the chosen id, then checks that the activity finishes with
 * RESULT_OK and that the id is stored as the pre-filled sign-in id.
 */
package kr.mellevo.socarapp4.feature.account

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kr.mellevo.protocol.server.MemberType
import kr.mellevo.protocol.server.UserIdAndMemberType
import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity
import kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectAccountActivityTest {

    @Test
    fun choosingAnIdAndFindingItsPasswordOpensThePasswordReset() {
        Screens.backend()
        // UserIdListHandler: the ids found for the verified phone number.
        val args = SelectAccountActivity.StartArgs(listOf(
            UserIdAndMemberType(MemberType.INDIVIDUAL, "driver@example.com", ""),
            UserIdAndMemberType(MemberType.INDIVIDUAL, "other@example.com", "")), "Driver")
        val screen = Screens.start(Screens.startIntent(SelectAccountActivity::class.java, args))
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // row walks every adapter position (0 and 1 here). It keeps the first item view that holds
        // a view with the given id and, when text is given, shows exactly that text. With no
        // adapter, itemCount ?: 0 gives an empty range and row returns null.
        fun row(id: Int, text: String? = null) = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { i ->
            list.scrollToPosition(i)
            // scrollToPosition alone binds nothing at once; waiting up to 500 ms lets layout
            // create the holder, since a RecyclerView only has holders for laid-out positions.
            Screens.idleUntil(500) { list.findViewHolderForAdapterPosition(i) != null }
            list.findViewHolderForAdapterPosition(i)?.itemView
        }.firstOrNull { v -> v.findViewById<View>(id)?.let { text == null || (it as android.widget.TextView).text.toString() == text } == true }
        // The rows may not be bound on the first pass, so the search is retried until the second
        // id shows or the wait runs out.
        assertTrue(Screens.idleUntil { row(R.id.text_account_user_id, "other@example.com") != null })

        row(R.id.text_account_user_id, "other@example.com")!!.performClick()
        // Called without text, row takes the first item view that has a find-password button at
        // all; the poll waits until that button is enabled after the selection.
        assertTrue(Screens.idleUntil { row(R.id.button_find_password)?.findViewById<View>(R.id.button_find_password)?.isEnabled == true })
        row(R.id.button_find_password)!!.findViewById<View>(R.id.button_find_password).performClick()

        var next: Intent? = null
        // Reading nextStartedActivity removes it from the queue, so it is captured into next the
        // moment it is non-null; a second read would return the following start, or null.
        assertTrue(Screens.idleUntil { shadowOf(Screens.app).nextStartedActivity?.also { next = it } != null })
        // The reset screen's start args are decoded from the captured intent; they must carry the
        // chosen id, not the first in the list.
        assertEquals("other@example.com", Screens.bundler.extractStartIntent<ResetPasswordActivity.StartArgs>(next!!)!!.userId)
    }

    @Test
    fun signingInWithTheChosenIdStoresItAndFinishesOk() {
        Screens.backend()
        val args = SelectAccountActivity.StartArgs(listOf(
            UserIdAndMemberType(MemberType.INDIVIDUAL, "driver@example.com", ""),
            UserIdAndMemberType(MemberType.INDIVIDUAL, "other@example.com", "")), "Driver")
        val screen = Screens.start(Screens.startIntent(SelectAccountActivity::class.java, args)) as SelectAccountActivity
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // This row returns the view under id rather than its item view. Only for the user-id text
        // does it also require the second id's text, so for the login button it returns the first
        // position that has one.
        fun row(id: Int) = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { i ->
            list.scrollToPosition(i)
            Screens.idleUntil(500) { list.findViewHolderForAdapterPosition(i) != null }
            list.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<View>(id)
        }.firstOrNull { id != R.id.text_account_user_id || (it as android.widget.TextView).text.toString() == "other@example.com" }
        assertTrue(Screens.idleUntil { row(R.id.text_account_user_id) != null })
        (row(R.id.text_account_user_id)!!.parent as View).performClick()
        // first().blockingGet() reads the current selection on each poll.
        assertTrue(Screens.idleUntil { screen.viewModel.selectedUserId.first().blockingGet() == "other@example.com" })

        row(R.id.button_login)!!.performClick()
        // The activity must finish; then both the RESULT_OK code and the stored
        // preInputSignInUserId are checked against the chosen id.
        assertTrue(Screens.idleUntil { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("other@example.com", screen.viewModel.prefs.get().signing.preInputSignInUserId.get().blockingGet())
    }
}
