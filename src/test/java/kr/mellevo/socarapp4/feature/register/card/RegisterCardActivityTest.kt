/*
 * Tests of the card registration form for personal and company cards, against the local backend.
 * The two registration tests start the form with RegisterCardArgs, sign in through the view
 * model's user controller, and fill in the number, expiry and password. They then add either the
 * start of a resident number or a business number, tick the terms, wait for isRegisterEnable and
 * press register. Both expect RESULT_OK, and expect the backend's last registered card to carry
 * the entered certification number. The layout test renders on a fixed 360x640 dp screen with
 * native graphics, taps the company-common option with a real touch, and checks which number field
 * is shown.
 */
package kr.mellevo.socarapp4.feature.register.card

import android.app.Activity
import android.view.View
import android.widget.EditText
import kr.mellevo.protocol.server.billing.BillingState
import kr.mellevo.protocol.server.billing.CardType
import kr.mellevo.socarapp4.feature.register.RegisterCardArgs
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class RegisterCardActivityTest {

    @Test
    fun registersAPersonalCardWithTheServer() {
        val backend = Screens.backend()
        val account = backend.addMember("card@example.com", "pw", "Card Holder")
        // Billing starts as NOT_REGISTERED, so the later assertion sees it change to REGISTERED.
        account.usable = account.usable.copy(billingState = BillingState.NOT_REGISTERED)
        val args = RegisterCardArgs(RegisterCardViewModel.CardIssuer.INDIVIDUAL)
        val activity = Screens.start(Screens.startIntent(RegisterCardActivity::class.java, args.startArgs)) as RegisterCardActivity
        // Waiting for the personal-card title confirms that the form is bound.
        assertTrue(Screens.idleUntil { activity.getString(R.string.register_personal_card_GNB) in Screens.texts(activity) })
        // Sign-in happens after the screen starts, through the controller the view model holds,
        // and blockingGet waits until it completes.
        activity.viewModel.userController.requestSignIn("card@example.com", "pw").blockingGet()

        // setText goes through the field's text watchers, just as typing would.
        fun type(id: Int, text: String) = activity.findViewById<EditText>(id)!!.setText(text)
        type(R.id.register_card_edit_card_number, "1234567812345678")
        type(R.id.register_card_edit_expiry_month, "12")
        type(R.id.register_card_edit_expiry_year, "30")
        type(R.id.register_card_edit_card_password, "12")
        type(R.id.resident_id_start, "900101")
        activity.findViewById<View>(R.id.register_card_checkbox_terms_agree)!!.performClick()
        // This waits until the first isRegisterEnable value emitted is true, so register is only
        // tapped once it is enabled.
        assertTrue(Screens.idleUntil { activity.viewModel.isRegisterEnable.first().blockingGet() })
        activity.findViewById<View>(R.id.register_card_button)!!.performClick()

        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(BillingState.REGISTERED, account.usable.billingState)
        // For a personal card, the certification number sent is the resident-number start
        // "900101".
        assertEquals("900101", backend.registeredPaymentCards.last().certificationNumber)
        // The form's fields and boxes (the app's RxBinding wrappers) raised no error popup.
        assertTrue(ShadowDialog.getShownDialogs().none { it is androidx.appcompat.app.AlertDialog })
    }

    @Test
    fun registersACompanyCardToTheCompanyWithItsBusinessNumber() {
        val backend = Screens.backend()
        val account = backend.addMember("corp@example.com", "pw", "Corp Holder")
        account.usable = account.usable.copy(billingState = BillingState.NOT_REGISTERED)
        val args = RegisterCardArgs(RegisterCardViewModel.CardIssuer.CORP)
        val activity = Screens.start(Screens.startIntent(RegisterCardActivity::class.java, args.startArgs)) as RegisterCardActivity
        assertTrue(Screens.idleUntil { activity.getString(R.string.register_company_card_GNB) in Screens.texts(activity) })
        activity.viewModel.userController.requestSignIn("corp@example.com", "pw").blockingGet()

        // The two company options show their words.
        assertTrue(Screens.texts(activity).containsAll(listOf(R.string.register_card_cor_common, R.string.register_card_cor_private).map(activity::getString)))
        // The company option, once the box's first check has rested past its 300 ms throttle.
        Screens.idleUntil(400) { false }
        // The common option must be chosen before typing, since it decides that the
        // business-number field is used.
        activity.findViewById<View>(R.id.register_card_cor_common_btn)!!.performClick()
        fun type(id: Int, text: String) = activity.findViewById<EditText>(id)!!.setText(text)
        type(R.id.register_card_edit_card_number, "1234567812345678")
        type(R.id.register_card_edit_expiry_month, "12")
        type(R.id.register_card_edit_expiry_year, "30")
        type(R.id.register_card_edit_card_password, "12")
        // The ten-digit business number is what gets sent as the certification number.
        type(R.id.register_card_edit_cor_id, "1234567890")
        activity.findViewById<View>(R.id.register_card_checkbox_terms_agree)!!.performClick()
        assertTrue(Screens.idleUntil { activity.viewModel.isRegisterEnable.first().blockingGet() })
        activity.findViewById<View>(R.id.register_card_button)!!.performClick()

        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val card = backend.registeredPaymentCards.last()
        assertEquals("1234567890", card.certificationNumber)
        // Choosing the common option registers a card of type CORPORATION.
        assertEquals(CardType.CORPORATION, card.paymentCard!!.cardType)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theFormShowsOnlyTheNumberFieldOfTheCardTypeChosen() {
        // Only the backend is set up, and no member signs in for this layout check.
        Screens.backend()
        val personal = Screens.start(Screens.startIntent(RegisterCardActivity::class.java, RegisterCardArgs(RegisterCardViewModel.CardIssuer.INDIVIDUAL).startArgs))
        // isShown needs the view and every one of its ancestors to be visible.
        fun Activity.shows(id: Int) = findViewById<View>(id).isShown
        // A personal card asks for the resident number, not the corporate number.
        assertTrue(Screens.idleUntil { personal.shows(R.id.resident_id_start) && !personal.shows(R.id.register_card_edit_cor_id) })
        val company = Screens.start(Screens.startIntent(RegisterCardActivity::class.java, RegisterCardArgs(RegisterCardViewModel.CardIssuer.CORP).startArgs))
        assertTrue(Screens.idleUntil { company.shows(R.id.register_card_cor_common_btn) })
        // A condition that is never true just lets 400 pass, and the result is ignored.
        Screens.idleUntil(400) { false }
        // "Company common card" tapped: the corporate number, no resident number.
        val common = company.findViewById<View>(R.id.register_card_cor_common_btn)
        // The button is scrolled into view and its visible rectangle on screen is taken. The
        // assertion fails if no part of it is visible.
        val at = Rect().also { common.requestRectangleOnScreen(Rect(0, 0, common.width, common.height), true); assertTrue(common.getGlobalVisibleRect(it)) }
        val t = SystemClock.uptimeMillis()
        // A down and an up at the rectangle's center, both with down time t and event time t + 50,
        // make a tap dispatched through the activity.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            company.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, at.exactCenterX(), at.exactCenterY(), 0))
        assertTrue(Screens.idleUntil { company.shows(R.id.register_card_edit_cor_id) && !company.shows(R.id.resident_id_start) })
    }
}
