/*
 * Covers the personal business email step of registration, which is started with a context whose
 * next screens are CARD and then DONE. The field must come prefilled with the member's sign-in
 * email, and done with it must open the payment card screen. The tap helper sends real touch
 * events, and the keyboard is reached through the focused view's InputConnection, so the button's
 * enabled state and focus handling are exercised as a member would meet them. The later tests
 * check that typed addresses are carried into the card screen's context, that a blank one is
 * refused, and that a malformed one shows an error under the field until it is corrected.
 */
package kr.mellevo.socarapp4.feature.business.personal

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import kr.mellevo.designsystem.textfield.DesignComponentTextField
import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext
import kr.mellevo.socarapp4.feature.business.personal.register.card.PersonalBusinessPaymentCardActivity
import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import kr.mellevo.optional.getOrEmpty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PersonalBusinessEmailActivityTest {

    @Test
    fun takesTheMembersEmailAndGoesOnToTheCard() {
        val backend = Screens.backend()
        Screens.signIn(backend, backend.addMember("biz@example.com", "pw", "Han").member.userId)

        // PersonalBusinessSchemeIntent's start of the email registration: then the card, then done.
        val args = RegisterContext.StartArgs(RegisterContext.create(RegisterContext.Screen.CARD, RegisterContext.Screen.DONE))
        val activity = Screens.start(Screens.startIntent(PersonalBusinessEmailActivity::class.java, args))
        val field = activity.findViewById<DesignComponentTextField>(R.id.edit_email)!!
        // The field is prefilled with the member's sign-in address, read from the backend.
        assertTrue(Screens.idleUntil { field.text?.toString() == "biz@example.com" })

        activity.findViewById<View>(R.id.button_done)!!.performClick()
        assertTrue(Screens.follow(activity, PersonalBusinessPaymentCardActivity::class.java) is PersonalBusinessPaymentCardActivity)
    }

    /** A finger's tap at the view's centre, DOWN and UP dispatched through the activity. */
    private fun Activity.tap(v: View) {
        // getGlobalVisibleRect returns false for a view with no visible area, so tapping an
        // off-screen view fails here rather than missing silently.
        val at = Rect().also { assertTrue(v.getGlobalVisibleRect(it)) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // DOWN and UP share the same down time and event time, 50 ms after it, and land on the
            // same point, so they form a single tap and not a drag.
            dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, at.exactCenterX(), at.exactCenterY(), 0))
        // The condition is true at once, so this call is used only for the idling it does.
        Screens.idleUntil { true }
    }

    /**
     * The fixed 360x640 dp mdpi screen keeps the field and the button laid out with visible areas
     * to tap.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun anAddressTappedAndTypedIntoTheFieldGoesOnAndAnEmptyOneIsRefused() {
        val backend = Screens.backend()
        Screens.signIn(backend, backend.addMember("biz@example.com", "pw", "Han").member.userId)
        val args = RegisterContext.StartArgs(RegisterContext.create(RegisterContext.Screen.CARD, RegisterContext.Screen.DONE))
        // Two well-formed addresses and an empty one, each run on a fresh activity.
        for (typed in listOf("han@work.example", "team.lead@corp.example", "")) {
            val activity = Screens.start(Screens.startIntent(PersonalBusinessEmailActivity::class.java, args))
            val field = activity.findViewById<DesignComponentTextField>(R.id.edit_email)!!
            assertTrue(Screens.idleUntil { field.text.toString() == "biz@example.com" })
            // The member taps the field and types over the old address, as the keyboard commits it to the focused view.
            activity.tap(field)
            activity.window.decorView.findFocus()!!.onCreateInputConnection(EditorInfo())!!.run { setSelection(0, 15); commitText(typed, 1) }
            val done = activity.findViewById<View>(R.id.button_done)!!
            // The condition is never true, so this just lets 500 ms of main-looper work run before
            // done is tapped.
            Screens.idleUntil(500) { false }
            activity.tap(done)
            var next: Intent? = null
            // An empty address is expected to start nothing, so a short 2 s wait is enough to
            // observe that. A valid one may need the full 30 s for the next activity.
            Screens.idleUntil(if (typed.isEmpty()) 2_000 else 30_000) { shadowOf(Screens.app).nextStartedActivity?.also { next = it } != null }
            if (typed.isEmpty()) {
                // A blank address turns the done button off (ButtonEnabledHandler), so the tap goes nowhere.
                assertFalse(done.isEnabled)
                assertEquals(null, next)
            } else {
                // The started intent's RegisterContext is what the card screen receives, so the
                // typed address must appear in it.
                val card = Screens.bundler.extractStartIntent<RegisterContext.StartArgs>(next!!)!!.registerContext
                assertEquals(PersonalBusinessPaymentCardActivity::class.java.name, next!!.component!!.className)
                // getOrEmpty reads the optional email, so an unset email would compare as empty
                // and fail the check.
                assertEquals(typed, card.requireData.email.getOrEmpty())
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun aMalformedAddressIsToldUnderTheFieldUntilMended() {
        val backend = Screens.backend()
        Screens.signIn(backend, backend.addMember("biz@example.com", "pw", "Han").member.userId)
        val args = RegisterContext.StartArgs(RegisterContext.create(RegisterContext.Screen.CARD, RegisterContext.Screen.DONE))
        val activity = Screens.start(Screens.startIntent(PersonalBusinessEmailActivity::class.java, args))
        val field = activity.findViewById<DesignComponentTextField>(R.id.edit_email)!!
        assertTrue(Screens.idleUntil { field.text.toString() == "biz@example.com" })
        activity.tap(field)
        val keyboard = activity.window.decorView.findFocus()!!.onCreateInputConnection(EditorInfo())!!
        // "biz.example.com" has no @ and is also 15 characters long, so the next replacement over
        // 0..15 again covers all of it.
        keyboard.run { setSelection(0, 15); commitText("biz.example.com", 1) }
        Screens.idleUntil(500) { false }
        activity.tap(activity.findViewById(R.id.button_done)!!)
        // The refusal's words show on screen under the field; typing a right address takes them away.
        val helper = field.findViewById<TextView>(R.id.text_helper)
        val words = activity.getString(R.string.error_msg_email_address)
        // isShown, the exact error text and a non-empty on-screen rect together prove the message
        // is really visible, not just set.
        assertTrue(Screens.idleUntil { helper.isShown && helper.text.toString() == words && helper.getGlobalVisibleRect(Rect()) })
        keyboard.run { setSelection(0, 15); commitText("biz@example.com", 1) }
        // After a valid address the helper hides, and the error text is gone from every view on
        // screen.
        assertTrue(Screens.idleUntil { !helper.isShown && words !in Screens.texts(activity) })
    }
}
