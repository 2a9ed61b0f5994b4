package kr.mellevo.socarapp4.feature.discount.use

import android.view.View
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UseExtraDiscountActivityTest {

    @Test
    fun opensForTheCreditOfTheReservation() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        // As the reservation form opens it for its credit (CreditDiscountArgsProvider, UseExtraDiscountLauncher).
        val intent = Screens.startIntent(UseExtraDiscountActivity::class.java, UseExtraDiscountActivity.StartArgs(balance = 5000, remainingPayment = 41900, extraDiscountType = UseExtraDiscountViewModel.ExtraDiscountType.CREDIT))
        val activity = Screens.start(intent)
        // The credit the member may use is shown from the form's balance.
        assertTrue(Screens.idleUntil { Screens.texts(activity).any { it.endsWith("5,000") } })
        // Using all of it and applying hands the credit back to the form.
        activity.findViewById<View>(R.id.button_set_max).performClick()
        Screens.idleUntil(2_000) { false }
        activity.findViewById<View>(R.id.button_apply).performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertEquals(UseExtraDiscountActivity.ApplyMode.APPLY_CREDIT, shadowOf(activity).resultCode)
    }
}
