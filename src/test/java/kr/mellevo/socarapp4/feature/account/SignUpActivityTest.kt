/*
 * Robolectric tests of the sign-up form. They cover the checks on the email and the two password
 * entries, and the icons, delete buttons and error marks those checks drive. They also cover the
 * placement of labels against fields, and a full sign-up that creates the member and restarts
 * signed in. Sign-up first sends the user to identification. identifiedSignUp answers that start
 * with RESULT_OK, after putting the confirmed identity on the backend and the verification result
 * in the signing preferences, and waits for the FindId request that follows. Fields are judged
 * when focus leaves them, so tests move focus to a later field before checking.
 */
package kr.mellevo.socarapp4.feature.account

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import kr.mellevo.protocol.server.MobileAuthenticationParams
import kr.mellevo.protocol.server.MobileVerificationResult
import kr.mellevo.socarapp4.feature.account.signup.SignUpActivity
import kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.LocalBackend

@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {

    /** Sign-up back from identification with a confirmed identity, its form ready. */
    private fun identifiedSignUp(backend: LocalBackend): SignUpActivity {
        val signUp = Screens.start(Intent(Screens.app, SignUpActivity::class.java)) as SignUpActivity
        var identification: Intent? = null
        // The first activity that sign-up starts is kept, so the result can be delivered against
        // that same intent.
        assertTrue(Screens.idleUntil { shadowOf(Screens.app).nextStartedActivity?.also { identification = it } != null })
        // What identification leaves before it answers OK: the identity confirmed on the server, its result in the
        // app's signing preferences.
        backend.confirmedIdentities["key-1"] = MobileAuthenticationParams("1990-01-01", name = "Hong Gildong", phoneNumber = "01012345678")
        signUp.viewModel.signingPref.get().mobileAuthResult
            .setSingle(MobileVerificationResult("key-1", "01012345678", "Hong Gildong", System.currentTimeMillis() + 600_000)).blockingGet()
        // Delivered only after both the backend identity and the stored result are in place.
        shadowOf(signUp).receiveResult(identification, Activity.RESULT_OK, null)
        // Returning only once FindId has been served means the answer to the identification result
        // has run.
        assertTrue(Screens.idleUntil { "POST v4/FindId" in backend.served })
        return signUp
    }

    @Test
    fun signUpWithoutIdentificationAsksForIt() {
        Screens.backend()
        // TermsActivity's move signal: requestActivityForResult(SignUpActivity).
        val signUp = Screens.start(Intent(Screens.app, SignUpActivity::class.java))
        // The email field shows even before identification is asked for.
        assertTrue(signUp.findViewById<View>(R.id.edit_email)!!.isShown)

        // No identification result is stored yet, so the feasibility check sends the user to identification.
        var next: Intent? = null
        assertTrue(Screens.idleUntil { next = shadowOf(Screens.app).nextStartedActivity; next != null })
        assertEquals(IdentificationActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun aValidEmailShowsTheDeleteButtonWhileTypedAndTheValidIconOnceLeft() {
        Screens.backend()
        val signUp = Screens.start(Intent(Screens.app, SignUpActivity::class.java))
        // Focus first, then text: the delete button shows for the focused field while it holds a
        // value.
        signUp.findViewById<EditText>(R.id.edit_email).run { requestFocus(); setText("new@example.com") }
        assertTrue(Screens.idleUntil { signUp.findViewById<View>(R.id.delete_email).isShown })
        // Moving focus to the first password field judges the email, and the valid icon replaces
        // the delete button.
        signUp.findViewById<EditText>(R.id.edit_password1st).requestFocus()
        assertTrue(Screens.idleUntil { signUp.findViewById<View>(R.id.valid_email).isShown && !signUp.findViewById<View>(R.id.delete_email).isShown })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aMalformedEmailAndDifferingPasswordsShowTheInvalidIconAndErrorLookUntilMended() {
        Screens.backend()
        val signUp = Screens.start(Intent(Screens.app, SignUpActivity::class.java))
        // Typed as a member types: the screen takes the text in before the next field is focused.
        fun type(id: Int, text: String) = signUp.findViewById<EditText>(id).run { requestFocus(); setText(text); Screens.idleUntil(300) { false } }
        // An icon shows with an image of nonzero size (onScreen: within the window, not scrolled away); a field is
        // marked when its foreground draws the error shape rather than the transparent rest state.
        fun icon(id: Int) = signUp.findViewById<ImageView>(id).run { isShown && drawable?.run { intrinsicWidth > 0 && intrinsicHeight > 0 } == true }
        // getGlobalVisibleRect returns false when no part of the icon lies within the window.
        fun onScreen(id: Int) = icon(id) && signUp.findViewById<View>(id).getGlobalVisibleRect(Rect())
        // A field with no foreground counts as unmarked.
        fun marked(id: Int) = signUp.findViewById<View>(id).foreground?.current.let { it != null && it !is ColorDrawable }
        // Worked case: the first address has no @, so email is invalid. The two passwords differ
        // in their last digit, so the second is invalid while the first stays valid.
        for ((id, text) in listOf(R.id.edit_email to "new.example.com", R.id.edit_password1st to "secret12", R.id.edit_password2nd to "secret13")) type(id, text)
        // Focusing the referral field judges the second password too.
        signUp.findViewById<EditText>(R.id.edit_referral).requestFocus()
        assertTrue(Screens.idleUntil {
            onScreen(R.id.invalid_email) && onScreen(R.id.invalid_password2nd) && icon(R.id.valid_password1st) &&
                marked(R.id.edit_email) && marked(R.id.edit_password2nd) && !marked(R.id.edit_password1st)
        })

        // Mending both: a proper address, and a second password equal to the first, clear both
        // invalid icons and both marks.
        for ((id, text) in listOf(R.id.edit_email to "new@example.com", R.id.edit_password2nd to "secret12")) type(id, text)
        signUp.findViewById<EditText>(R.id.edit_referral).requestFocus()
        assertTrue(Screens.idleUntil {
            icon(R.id.valid_email) && icon(R.id.valid_password2nd) &&
                !(icon(R.id.invalid_email) || icon(R.id.invalid_password2nd) || marked(R.id.edit_email) || marked(R.id.edit_password2nd))
        })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun eachFieldShowsItsLabelAboveItAndItsDeleteButtonAndMistakesIconOnItsRow() {
        val backend = Screens.backend()
        // Identified first, so the form is the one a member fills after identification.
        val signUp = identifiedSignUp(backend)
        // A view's rectangle in screen coordinates: its on-screen location plus its width and
        // height.
        fun box(id: Int) = signUp.findViewById<View>(id).let { v -> IntArray(2).also(v::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        // On a field's row when the view is shown and its centre falls inside the field's box.
        fun onRow(id: Int, field: Int) = signUp.findViewById<View>(id).isShown && box(id).run { box(field).contains(centerX(), centerY()) }
        // A DOWN and UP pair at the box centre, dispatched through the activity with no visibility
        // check.
        fun tap(id: Int) {
            val at = box(id)
            val t = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                signUp.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, at.exactCenterX(), at.exactCenterY(), 0))
            Screens.idleUntil { true }
        }
        // The tap gives the field focus; commitText then inserts at the cursor without clearing
        // the field first.
        fun type(id: Int, text: String) { tap(id); signUp.findViewById<EditText>(id).onCreateInputConnection(EditorInfo())!!.commitText(text, 1) }
        // Each label's words stand just above its field, within a field's height of it.
        for ((label, field) in listOf(R.id.label_email to R.id.edit_email, R.id.label_password1st to R.id.edit_password1st,
                R.id.label_password2nd to R.id.edit_password2nd, R.id.label_referral to R.id.edit_referral)) {
            // The label's resource name goes into the message, so a failure says which label.
            val name = signUp.resources.getResourceEntryName(label)
            val (l, f) = box(label) to box(field)
            assertTrue(name, signUp.findViewById<TextView>(label).run { isShown && text.isNotBlank() })
            // Worked case: for a 48 px field, the label's bottom must be at or above the field's
            // top and at most 47 px above it, and the two must overlap horizontally.
            assertTrue("$name $l $f", l.bottom <= f.top && f.top - l.bottom < f.height() && l.left < f.right && f.left < l.right)
        }
        // The delete button shows on the field's row while a value is typed, and its tap clears the field.
        type(R.id.edit_email, "new.example")
        assertTrue(Screens.idleUntil { onRow(R.id.delete_email, R.id.edit_email) })
        tap(R.id.delete_email)
        assertTrue(Screens.idleUntil { signUp.findViewById<EditText>(R.id.edit_email).text.isEmpty() })
        // A malformed address left behind shows its red icon on its field's row.
        type(R.id.edit_email, "new.example.com")
        // Typing into the next field takes focus from email, which is then judged.
        type(R.id.edit_password1st, "secret12")
        assertTrue(Screens.idleUntil { onRow(R.id.invalid_email, R.id.edit_email) })
        backend.confirmedIdentities -= "key-1"
    }

    @Test
    fun signUpWithAConfirmedIdentityMakesTheMemberAndRestartsSignedIn() {
        val backend = Screens.backend()
        val signUp = identifiedSignUp(backend)
        // Each field is judged when the user leaves it.
        for ((id, text) in listOf(R.id.edit_email to "new@example.com", R.id.edit_password1st to "secret12", R.id.edit_password2nd to "secret12")) {
            signUp.findViewById<EditText>(id).run { requestFocus(); setText(text) }
        }
        // Focusing the referral field judges the second password, the last one checked.
        signUp.findViewById<EditText>(R.id.edit_referral).requestFocus()
        // The complete button is pressed only once it is enabled.
        assertTrue(Screens.idleUntil { signUp.findViewById<View>(R.id.button_complete).isEnabled })
        signUp.findViewById<View>(R.id.button_complete).performClick()

        // Completing restarts the app.
        assertNotNull(ProcessRestart.await())
        // The new member's name comes from the confirmed identity; no name was typed on the form.
        assertEquals("Hong Gildong", backend.members.getValue("new@example.com").member.name)
        // The app's stored account holds the new id.
        assertEquals("new@example.com", Screens.app.accountPref.get().member.get().blockingGet().getOrNull()?.userId)
    }
}
