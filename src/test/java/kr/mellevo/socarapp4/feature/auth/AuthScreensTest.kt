/*
 * Robolectric tests of the identification and SMS certification screens against the local backend.
 * Most identification tests sign a member in, grant the phone-state permissions, start
 * IdentificationActivity and fill its form. identificationAwaitingTheCode runs the whole sequence
 * up to the code field; its lambda decides how the phone number is entered, so a test can type it,
 * or check the locked field filled from a number the device reports. SMS certification tests press
 * send, capture the compose intent, map its body to a sender number on the backend, and pause then
 * resume the activity to run the check. Results are read from the backend's member state, result
 * codes, dialogs and the stored account.
 */
package kr.mellevo.socarapp4.feature.auth

import kr.mellevo.common.view.widget.SubTermsCheckBox
import kr.mellevo.common.view.widget.TermsCheckBox
import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import androidx.appcompat.app.AlertDialog
import android.os.Looper
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.KeyEvent
import android.telephony.SubscriptionManager
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import android.view.inputmethod.EditorInfo
import java.time.Duration
import android.widget.EditText
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import server.LocalBackend
import kr.mellevo.protocol.server.GetUsableResult
import kr.mellevo.protocol.server.memberAuth.MemberAuthState
import kr.mellevo.protocol.server.smsAuth.SmsAuthState
import org.robolectric.shadows.ShadowPopupMenu
import android.view.View
import kr.mellevo.socarapp4.feature.account.ProcessRestart
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity
import kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.graphics.drawable.GradientDrawable
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {

    /** An unverified member on RootActivity's STATE_NEED_IDENTIFICATION request, its form filled and the code asked for. */
    private fun identificationAwaitingTheCode(backend: LocalBackend, enterPhone: Activity.(EditText) -> Unit = { it.setText("01012345678") }): Activity {
        // The member is signed in but not identity-verified, with SMS certification already
        // completed.
        backend.addMember("driver@example.com", "secret-1", "Driver").usable =
            GetUsableResult(memberAuthState = MemberAuthState.NOT_VERIFIED, smsAuthState = SmsAuthState.COMPLETED)
        Screens.signIn(backend, "driver@example.com")
        // Both phone permissions are granted, so the permission notice tested further down does
        // not come up here.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        val screen = Screens.start(Intent(Screens.app, IdentificationActivity::class.java))
        // Ticks the all-terms box of the identification terms.
        screen.findViewById<View>(R.id.check_term_section_auth).performClick()
        screen.findViewById<EditText>(R.id.edit_real_name).setText("Hong Gildong")
        // The six-digit front part and the single following digit of the resident number; once
        // both are valid, the carrier menu opens.
        screen.findViewById<EditText>(R.id.edit_resident_number_major6).setText("900101")
        screen.findViewById<EditText>(R.id.edit_resident_number_minor1).setText("1")
        // A valid resident number opens the carrier menu.
        assertTrue(Screens.idleUntil { ShadowPopupMenu.getLatestPopupMenu() != null })
        val carriers = ShadowPopupMenu.getLatestPopupMenu()
        // The carrier is chosen through the popup's listener, and the popup is then dismissed as a
        // real item click would.
        shadowOf(carriers).onMenuItemClickListener.onMenuItemClick(carriers.menu.findItem(R.id.menu_carrier_skt))
        carriers.dismiss()
        // enterPhone runs with the screen as its receiver; the default sets the number directly
        // with setText.
        screen.enterPhone(screen.findViewById(R.id.edit_phone_number))
        // The condition is never true, so this waits the full 500 ms for the number to be taken in
        // before send.
        Screens.idleUntil(500) { false }
        screen.findViewById<View>(R.id.button_send_auth_code).performClick()
        // The server texts a code; the screen asks for it.
        assertTrue(Screens.idleUntil { screen.findViewById<View>(R.id.container_auth_code).isShown })
        return screen
    }

    /** A finger's tap at the view's centre, brought on screen first, DOWN and UP dispatched through the activity. */
    private fun Activity.tap(view: View) {
        // requestRectangleOnScreen with immediate set to true scrolls the view into the window
        // first; the assert fails if nothing of it is visible after that.
        val at = Rect().also { view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true); assertTrue(view.getGlobalVisibleRect(it)) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, at.exactCenterX(), at.exactCenterY(), 0))
        Screens.idleUntil { true }
    }

    /** A finger's tap at the field's centre, then the keyboard's text committed to the view that took the focus. */
    private fun Activity.typeInto(field: EditText, typed: String) {
        tap(field)
        // The tap must have given the field focus, so a field that ignores touches fails here.
        assertTrue(field.hasFocus())
        // commitText inserts at the cursor without clearing what the field held.
        field.onCreateInputConnection(EditorInfo())!!.commitText(typed, 1)
    }

    private fun enterCode(screen: Activity, code: String) {
        screen.findViewById<EditText>(R.id.edit_auth_code).setText(code)
        // The code is given 500 ms to be taken in before the check button is pressed.
        Screens.idleUntil(500) { false }
        screen.findViewById<View>(R.id.button_check_auth_code).performClick()
    }

    @Test
    fun identificationVerifiesTheMemberByTheTextedCode() {
        val backend = Screens.backend()
        val screen = identificationAwaitingTheCode(backend)
        // The code the backend recorded as sent to the number.
        enterCode(screen, backend.sentAuthCodes.getValue("01012345678"))
        assertTrue(Screens.idleUntil { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The backend now holds the member as verified, and the app's stored account carries the
        // identity's name.
        assertEquals(MemberAuthState.VERIFIED, backend.members.getValue("driver@example.com").usable.memberAuthState)
        assertEquals("Hong Gildong", Screens.app.accountPref.get().member.get().blockingGet().getOrNull()?.name)
    }

    @Test
    fun identificationRefusesAnotherCodeWithTheServersReason() {
        val backend = Screens.backend()
        val screen = identificationAwaitingTheCode(backend)
        // Worked case: if the sent code is 000000, 111111 is entered, and otherwise 000000, so the
        // entered code always differs from the sent one.
        enterCode(screen, if (backend.sentAuthCodes.getValue("01012345678") == "000000") "111111" else "000000")
        // The refusal is shown from the main dispatcher 50 ms on (alertOrToast off the main thread).
        assertTrue(Screens.idleUntil {
            // Each poll advances the main looper by 60 ms, past the 50 ms delay, so the posted
            // dialog gets shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "The code does not match."
        })
        assertFalse(screen.isFinishing)
        // A refused code leaves the member unverified on the backend.
        assertEquals(MemberAuthState.NOT_VERIFIED, backend.members.getValue("driver@example.com").usable.memberAuthState)
    }

    @Test
    fun identificationOnADeviceThatReadsNoNumberSendsTheTypedOne() {
        val backend = Screens.backend()
        // Removed first, so containsKey below shows that this run sent a code to the typed number.
        backend.sentAuthCodes.remove("01055556666")
        // No subscription is configured, so the number is typed into the field through a tap and
        // the keyboard.
        identificationAwaitingTheCode(backend) { typeInto(it, "01055556666") }
        assertTrue(backend.sentAuthCodes.containsKey("01055556666"))
    }

    @Test
    fun identificationOnADeviceThatReadsANumberShowsAndSendsItAndBackClosesWithNothingTyped() {
        val backend = Screens.backend()
        backend.sentAuthCodes.remove("01077778888")
        val sims = shadowOf(Screens.app.getSystemService(SubscriptionManager::class.java))
        // One active subscription with id 1, whose number is set on the next line.
        sims.setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo())
        sims.setPhoneNumber(1, "01077778888")
        // The locked field shows the number read, and that number is sent.
        identificationAwaitingTheCode(backend) { assertTrue(Screens.idleUntil { it.text.toString() == "01077778888" }); assertFalse(it.isFocusable) }
        assertTrue(backend.sentAuthCodes.containsKey("01077778888"))
        // With nothing typed, the back key leaves at once, asking nothing.
        val fresh = Screens.start(Intent(Screens.app, IdentificationActivity::class.java))
        assertTrue(Screens.idleUntil { fresh.findViewById<EditText>(R.id.edit_phone_number).text.toString() == "01077778888" })
        // The latest dialog before back is kept; the very same object afterwards means back showed
        // no new dialog.
        val before = ShadowDialog.getLatestDialog()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) fresh.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        assertTrue(Screens.idleUntil { fresh.isFinishing })
        assertTrue(ShadowDialog.getLatestDialog() === before)
    }

    @Test
    fun identificationOnADeviceWhoseFirstNumberCannotBeParsedShowsAndSendsTheOther() {
        val backend = Screens.backend()
        backend.sentAuthCodes.remove("01077778888")
        val sims = shadowOf(Screens.app.getSystemService(SubscriptionManager::class.java))
        // Two subscriptions: the first reports a four-digit value, the second a full number; the
        // field must take the second.
        sims.setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo(), SubscriptionInfoBuilder.newBuilder().setId(2).buildSubscriptionInfo())
        sims.setPhoneNumber(1, "1234")
        sims.setPhoneNumber(2, "01077778888")
        identificationAwaitingTheCode(backend) { assertTrue(Screens.idleUntil { it.text.toString() == "01077778888" }) }
        assertTrue(backend.sentAuthCodes.containsKey("01077778888"))
    }

    @Test
    fun identificationWithNoNumberReadTakesItFromSmsCertification() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        shadowOf(Screens.app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        // RootActivity's STATE_NEED_CERTIFICATION request: SMS certification allowed; the device gives no number.
        val screen = Screens.start(Screens.startIntent(IdentificationActivity::class.java, IdentificationActivity.StartArgs(true)))
        var smsIntent: Intent? = null
        assertTrue(Screens.idleUntil { shadowOf(Screens.app).nextStartedActivity?.also { smsIntent = it } != null })
        // The SMS screen is built from the captured intent with buildActivity, so its pause and
        // resume can be driven.
        val sms = Robolectric.buildActivity(SmsCertificationActivity::class.java, smsIntent).setup()
        sms.get().findViewById<View>(R.id.button_send_sms).performClick()
        var compose: Intent? = null
        assertTrue(Screens.idleUntil { shadowOf(sms.get()).nextStartedActivity?.also { compose = it } != null })
        // The body the SMS screen composed is mapped to the sender number that the backend answers
        // for it.
        backend.smsMoSenders[compose!!.getStringExtra("sms_body")!!] = "01087654321"
        // Pause then resume, as on return from the SMS app, runs the check.
        sms.pause().resume()
        assertTrue(Screens.idleUntil { sms.get().isFinishing })
        // The number SMS certification answers is the one identification will send (it wins over a typed one).
        shadowOf(screen).receiveResult(smsIntent, shadowOf(sms.get()).resultCode, shadowOf(sms.get()).resultIntent)
        val phoneNumber = (screen as IdentificationActivity).viewModel.phoneNumberAuto
        // phoneNumberAuto is read once per poll until it holds the number the SMS check answered.
        assertTrue(Screens.idleUntil { phoneNumber.first().blockingGet().getOrNull() == "01087654321" })
        // Identification stays open with the number filled.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun identificationsBackAsksBeforeDroppingWhatWasEntered() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        shadowOf(Screens.app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        // With nothing entered, back leaves at once.
        val empty = Screens.start(Intent(Screens.app, IdentificationActivity::class.java)) as IdentificationActivity
        // Back through the dispatcher, as the system back would send it.
        empty.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.idleUntil { empty.isFinishing })
        val screen = Screens.start(Intent(Screens.app, IdentificationActivity::class.java)) as IdentificationActivity
        screen.findViewById<EditText>(R.id.edit_real_name).setText("Hong Gildong")
        // A full 500 ms wait lets the typed name be taken in, so back has something to drop.
        Screens.idleUntil(500) { false }
        screen.onBackPressedDispatcher.onBackPressed()
        val ask = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // The confirmation is matched on the app's back-notice string.
        assertTrue(Screens.idleUntil { ask()?.findViewById<TextView>(android.R.id.message)?.text == screen.getString(R.string.alert_noti_msg_back) })
        assertFalse(screen.isFinishing)
        // Confirming drops the entries and finishes the screen.
        ask()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Screens.idleUntil { screen.isFinishing })
    }

    @Test
    fun identificationWithoutThePhonePermissionAsksForItOnceItsNoticeIsConfirmed() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        // No phone permission is granted here, so the notice comes up first.
        val screen = Screens.start(Intent(Screens.app, IdentificationActivity::class.java))
        val notice = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertTrue(Screens.idleUntil { notice()?.findViewById<TextView>(android.R.id.message)?.text == screen.getString(R.string.alert_usim_block_permission_noti) })
        notice()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idleUntil(500) { false }
        assertFalse(screen.isFinishing)
        // lastRequestedPermission holds the last permission request; READ_PHONE_STATE must be
        // among its permissions.
        assertTrue(Manifest.permission.READ_PHONE_STATE in shadowOf(screen).lastRequestedPermission!!.requestedPermissions)
    }

    @Test
    fun smsCertificationWithNoSmsAppOffersAChooser() {
        val backend = Screens.backend()
        val account = backend.addMember("driver@example.com", "secret-1", "Driver")
        // SMS certification is not completed for this member.
        account.usable = account.usable.copy(smsAuthState = SmsAuthState.NOT_COMPLETED)
        Screens.signIn(backend, "driver@example.com")
        // The device has no app for the SMS intent, only the system chooser.
        shadowOf(Screens.app).checkActivities(true)
        val chooser = ComponentName("android", "Chooser")
        shadowOf(Screens.app.packageManager).run { addActivityIfNotPresent(chooser); addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) }) }
        val screen = Screens.start(Intent(Screens.app, SmsCertificationActivity::class.java))
        screen.findViewById<View>(R.id.button_send_sms).performClick()
        var started: Intent? = null
        assertTrue(Screens.idleUntil { shadowOf(screen).nextStartedActivity?.also { started = it } != null })
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        // The chooser carries the SENDTO intent as its EXTRA_INTENT.
        assertEquals(Intent.ACTION_SENDTO, started!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun smsCertificationOffersToSendTheMessage() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        // Signed in through ProcessRestart rather than Screens.signIn; the member's usable state
        // is left as seeded.
        ProcessRestart.signIn("driver@example.com", "secret-1")
        // RootActivity's STATE_NEED_SMSMO request.
        val screen = Screens.start(Intent(Screens.app, SmsCertificationActivity::class.java))
        // The send button shows and the screen does not close on its own.
        assertTrue(screen.findViewById<View>(R.id.button_send_sms)!!.isShown)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun smsCertificationAnswersTheNumberTheMessageCameFromAndCompletesIt() {
        val backend = Screens.backend()
        val account = backend.addMember("driver@example.com", "secret-1", "Driver")
        account.usable = account.usable.copy(smsAuthState = SmsAuthState.NOT_COMPLETED)
        Screens.signIn(backend, "driver@example.com")
        val controller = Robolectric.buildActivity(SmsCertificationActivity::class.java, Intent(Screens.app, SmsCertificationActivity::class.java)).setup()
        val screen = controller.get()
        screen.findViewById<View>(R.id.button_send_sms).performClick()
        // The SMS app opens addressed to the server's number, the request token as its text.
        var compose: Intent? = null
        assertTrue(Screens.idleUntil { shadowOf(screen).nextStartedActivity?.also { compose = it } != null })
        // SENDTO is the SMS compose intent.
        assertEquals(Intent.ACTION_SENDTO, compose!!.action)
        // Back from the SMS app, the check answers the number the message came from.
        backend.smsMoSenders[compose!!.getStringExtra("sms_body")!!] = "01012345678"
        // Pause then resume, as on return from the SMS app, runs the check.
        controller.pause().resume()
        assertTrue(Screens.idleUntil { screen.isFinishing })
        // The screen finishes with the PHONE_NUMBER result code, and the backend marks SMS
        // certification completed.
        assertEquals(SmsCertificationActivity.RequestCodes.PHONE_NUMBER, shadowOf(screen).resultCode)
        assertEquals(SmsAuthState.COMPLETED, account.usable.smsAuthState)
    }

    @Test
    fun smsCertificationThatTheServerCannotMatchStaysOpenForTheWebCertificationAndTakesItsResult() {
        val backend = Screens.backend()
        val account = backend.addMember("driver@example.com", "secret-1", "Driver")
        account.usable = account.usable.copy(smsAuthState = SmsAuthState.NOT_COMPLETED)
        Screens.signIn(backend, "driver@example.com")
        val controller = Robolectric.buildActivity(SmsCertificationActivity::class.java, Intent(Screens.app, SmsCertificationActivity::class.java)).setup()
        val screen = controller.get()
        screen.findViewById<View>(R.id.button_send_sms).performClick()
        assertTrue(Screens.idleUntil { shadowOf(screen).nextStartedActivity?.action == Intent.ACTION_SENDTO })
        // Back with no message arrived: the check fails and the web certification opens.
        controller.pause().resume()
        var web: Intent? = null
        assertTrue(Screens.idleUntil { shadowOf(screen).nextStartedActivity?.also { web = it } != null })
        assertEquals(WebViewActivity::class.java.name, web!!.component!!.className)
        // A full 500 ms wait: the screen must still be open while the web certification runs.
        Screens.idleUntil(500) { false }
        assertFalse(screen.isFinishing)
        // WebViewActivity's own OK code is delivered; the screen then finishes with the platform's
        // RESULT_OK.
        shadowOf(screen).receiveResult(web, WebViewActivity.WebViewResultCodes.RESULT_OK, null)
        assertTrue(Screens.idleUntil { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun identificationsAgreeToAllTicksAndClearsTheTermsAndFollowsTheSubTerms() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        shadowOf(Screens.app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        val screen = Screens.start(Intent(Screens.app, IdentificationActivity::class.java))
        val all = screen.findViewById<TermsCheckBox>(R.id.check_term_section_auth)
        // The five sub-terms, in the order that the index below relies on.
        val terms = listOf(R.id.term_use_auth, R.id.term_uniqueness, R.id.term_privacy, R.id.term_mobile_agency, R.id.terms_provide_info)
            .map { screen.findViewById<SubTermsCheckBox>(it) }
        all.performClick()
        // Ticking all ticks every sub-term, and a second click clears them all.
        assertTrue(Screens.idleUntil { all.isChecked && terms.all { it.isChecked } })
        Screens.idleUntil(400) { false }
        all.performClick()
        assertTrue(Screens.idleUntil { !all.isChecked && terms.none { it.isChecked } })
        // Ticking the sub-terms one by one ticks "all" with the last of them; clearing one clears it.
        terms.forEach { it.performClick() }
        assertTrue(Screens.idleUntil { all.isChecked })
        Screens.idleUntil(400) { false }
        // Index 2 is the privacy term; clearing it clears all and leaves the other four ticked.
        terms[2].performClick()
        assertTrue(Screens.idleUntil { !all.isChecked && terms.map { it.isChecked } == listOf(true, true, false, true, true) })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun identificationMarksARefusedNameAndPhoneNumberUntilMended() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        shadowOf(Screens.app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        val screen = Screens.start(Intent(Screens.app, IdentificationActivity::class.java))
        screen.findViewById<View>(R.id.check_term_section_auth).performClick()
        screen.findViewById<EditText>(R.id.edit_resident_number_major6).setText("900101")
        screen.findViewById<EditText>(R.id.edit_resident_number_minor1).setText("1")
        assertTrue(Screens.idleUntil { ShadowPopupMenu.getLatestPopupMenu() != null })
        val carriers = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(carriers).onMenuItemClickListener.onMenuItemClick(carriers.menu.findItem(R.id.menu_carrier_skt))
        carriers.dismiss()
        // The name is left empty and the number has only four digits.
        val phone = screen.findViewById<EditText>(R.id.edit_phone_number).apply { setText("0101") }
        // An empty name and a too-short number: the send is refused and both controls show the error look.
        screen.tap(screen.findViewById(R.id.button_send_auth_code))
        // The name field and the phone number's container are the two controls expected to be
        // marked.
        val marked = listOf(screen.findViewById<View>(R.id.edit_real_name), screen.findViewById(R.id.container_phone_number))
        // The name field carries the error look as its foreground, over its own edit background.
        val look = { v: View -> (v.foreground ?: v.background)?.current }
        // Marked means shown, of nonzero height, with state_error in its drawable state and a
        // GradientDrawable as its look.
        val errorLook = { v: View -> v.isShown && v.height > 0 && R.attr.state_error in v.drawableState && look(v) is GradientDrawable }
        assertTrue(Screens.idleUntil { marked.all(errorLook) })
        // The resident number, filled validly, is not marked.
        assertFalse(errorLook(screen.findViewById(R.id.container_resident_number)))
        // The scroll to the first mistake, the name, runs as the window draws its frames and settles with the name field
        // on screen before the finger comes down again.
        val frame = screen.window.decorView.run { Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)) }
        // Starts at -1, which no scroll offset takes, so the first poll cannot count as settled.
        var scrolled = -1
        assertTrue(Screens.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            screen.window.decorView.draw(frame)
            // The old value is compared before also stores the new one. Worked case: scrollY reads
            // 120 and then 120 again, so the second poll is settled, provided the name field is
            // also visible.
            marked[0].getGlobalVisibleRect(Rect()) && scrolled == screen.findViewById<View>(R.id.scroll_view).scrollY.also { scrolled = it }
        })
        // The name is typed by touch and keyboard, so the tap lands where the scroll left the
        // field.
        screen.typeInto(screen.findViewById(R.id.edit_real_name), "Hong Gildong")
        phone.setText("01012345678")
        // Both marks clear: no error state and no GradientDrawable look.
        assertTrue(Screens.idleUntil { marked.none { R.attr.state_error in it.drawableState || look(it) is GradientDrawable } })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun identificationsEmptyNameFieldDrawsItsLineUnderItsLabel() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        shadowOf(Screens.app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        val screen = Screens.start(Intent(Screens.app, IdentificationActivity::class.java))
        val name = screen.findViewById<EditText>(R.id.edit_real_name)
        val label = screen.findViewById<TextView>(R.id.label_name)
        // Brings the name field into the window before it is drawn and measured.
        name.requestRectangleOnScreen(Rect(0, 0, name.width, name.height), true)
        Screens.idleUntil { true }
        // The window as drawn: the empty field draws something (its line) within its bounds on the white screen.
        val at = Rect().also { assertTrue(name.getGlobalVisibleRect(it)) }
        val frame = screen.window.decorView.run { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) } }
        // Counts the non-white pixels inside the field's visible rect.
        val drawn = (at.left until at.right).sumOf { x -> (at.top until at.bottom).count { y -> frame.getPixel(x, y) != Color.WHITE } }
        // The count goes into the message, so a failure shows how much was drawn.
        assertTrue("$drawn", name.text.isEmpty() && drawn > 0)
        // Its label's words stand just above it.
        val (l, f) = listOf(label, name).map { v -> IntArray(2).also(v::getLocationOnScreen)[1] }
        // Worked case: for a 40 px field, the label's bottom must be at or above the field's top,
        // and its top at most 79 px above it.
        assertTrue(label.isShown && label.text.toString() == screen.getString(R.string.word_name) && l + label.height <= f && f - l < 2 * name.height)
    }
}
