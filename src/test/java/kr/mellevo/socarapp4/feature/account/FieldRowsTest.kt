/*
 * Opens the sign-up screen and the card registration screen at a fixed small screen size. For each
 * listed text field, it scrolls the field into view and checks that it is empty and nearly as wide
 * as its parent row. It then taps the row's centre with synthetic touch events and types through
 * an input connection. This ties layout width, touch routing and focus together for every field.
 */
package kr.mellevo.socarapp4.feature.account

import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import kr.mellevo.socarapp4.feature.account.signup.SignUpActivity
import kr.mellevo.socarapp4.feature.register.RegisterCardArgs
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity
import kr.mellevo.socarapp4.feature.register.card.RegisterCardViewModel
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class FieldRowsTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun eachEmptyFieldSpansItsRowAndATapAtTheRowsCentreTypesIntoIt() {
        Screens.backend()
        val signUp = Screens.start(Intent(Screens.app, SignUpActivity::class.java))
        // Both screens are started before the loop, and each pass looks its field up in the screen
        // it is paired with.
        val card = Screens.start(Screens.startIntent(RegisterCardActivity::class.java, RegisterCardArgs(RegisterCardViewModel.CardIssuer.INDIVIDUAL).startArgs))
        for ((screen, ids) in listOf(signUp to listOf(R.id.edit_email, R.id.edit_password1st, R.id.edit_password2nd, R.id.edit_referral),
                card to listOf(R.id.register_card_edit_card_number, R.id.register_card_edit_expiry_month, R.id.register_card_edit_expiry_year,
                    R.id.register_card_edit_card_password, R.id.resident_id_start))) for (id in ids) {
            val field = screen.findViewById<EditText>(id)!!
            val row = field.parent as View
            // The true flag asks for immediate scrolling, so the field is on screen before its
            // visible rectangle is taken.
            field.requestRectangleOnScreen(Rect(0, 0, field.width, field.height), true)
            Screens.idleUntil { true }
            val name = screen.resources.getResourceEntryName(id)
            // The integer ratio requires, for example, a 320 px row to hold a field at least 288
            // px wide; the message names the field and both widths.
            assertTrue("$name: ${field.width} of ${row.width}", field.text.isEmpty() && field.width >= row.width * 9 / 10)
            // A tap at the row's centre, DOWN and UP through the screen, then the keyboard's text.
            val (r, f) = listOf(row, field).map { v -> Rect().also { assertTrue(name, v.getGlobalVisibleRect(it)) } }
            val t = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                // X comes from the row's centre and Y from the field's centre, so the tap lands
                // mid-row but inside the field's height; DOWN and UP share down time t, and both
                // are stamped t+50.
                screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, r.exactCenterX(), f.exactCenterY(), 0))
            Screens.idleUntil { true }
            assertTrue(name, field.isFocused)
            // newCursorPosition 1 puts the cursor after the committed text; since the field was
            // empty, the whole text must be exactly "12".
            field.onCreateInputConnection(EditorInfo())!!.commitText("12", 1)
            assertEquals(name, "12", field.text.toString())
        }
    }
}
