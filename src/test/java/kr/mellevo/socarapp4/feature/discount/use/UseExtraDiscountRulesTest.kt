/*
 * Checks how the credit usage field limits amounts. open() signs a member in, starts the screen
 * with a 5000 balance and waits for the balance text. Each test then types into the usage field
 * and waits for the value the screen writes back.
 */
package kr.mellevo.socarapp4.feature.discount.use

import android.app.Activity
import android.view.View
import android.widget.EditText
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How much credit may be used: never more than is available, and only in steps of ten won. */
@RunWith(RobolectricTestRunner::class)
class UseExtraDiscountRulesTest {

    private fun open(): Activity {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val args = UseExtraDiscountActivity.StartArgs(balance = 5000, remainingPayment = 41900, extraDiscountType = UseExtraDiscountViewModel.ExtraDiscountType.CREDIT)
        return Screens.start(Screens.startIntent(UseExtraDiscountActivity::class.java, args)).also { a ->
            assertTrue(Screens.idleUntil { Screens.texts(a).any { it.endsWith("5,000 credits") } })
        }
    }

    private fun Activity.usage() = findViewById<EditText>(R.id.input_usage)

    @Test
    fun moreThanTheBalanceIsCutToTheBalance() {
        val activity = open()
        activity.usage().setText("9000")
        // Typing 9000 against the 5000 balance must end with 5000 in the field.
        assertTrue(Screens.idleUntil { activity.usage().text.toString() == "5000" })
    }

    @Test
    fun applyingAnAmountOffTheTenWonStepRoundsItDownAndKeepsTheScreen() {
        val activity = open()
        activity.usage().setText("1234")
        // Lets the loopers run for two seconds before tapping apply; the false result is ignored.
        Screens.idleUntil(2_000) { false }
        activity.findViewById<View>(R.id.button_apply).performClick()
        // 1234 rounds down to the lower multiple of ten, 1230, and the activity stays open instead
        // of returning a result.
        assertTrue(Screens.idleUntil { activity.usage().text.toString() == "1230" })
        assertFalse(activity.isFinishing)
    }
}
