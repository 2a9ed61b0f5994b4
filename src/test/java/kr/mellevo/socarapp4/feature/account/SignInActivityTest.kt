/*
 * Robolectric tests of the sign-in screen against the local backend. A member or SNS link is
 * seeded, the screen is driven by clicks, real touch events or keyboard commits, and results are
 * read from three places: the requests the backend records in served, the started or restart
 * intent, and the app's stored account. Signing in by id and password, or through a Kakao token,
 * ends in a process restart that must target the package's launcher activity. A phone lookup that
 * finds no member ends in a not-found dialog and the MEMBER_NOT_FOUND result. The private tap and
 * typeInto helpers go through touch dispatch and an input connection rather than setText, so focus
 * and touch handling are exercised too.
 */
package kr.mellevo.socarapp4.feature.account

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import java.util.concurrent.TimeUnit
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kr.mellevo.protocol.server.MobileAuthenticationParams
import kr.mellevo.protocol.server.MobileVerificationResult
import kr.mellevo.socarapp4.feature.account.signin.SignInActivity
import kr.mellevo.socarapp4.feature.main.MainActivity
import kr.mellevo.protocol.server.ConnectedSnsItem
import kr.mellevo.protocol.server.SnsProvider
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.rx
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {

    @Test
    fun signInWithIdAndPasswordRestartsTheAppSignedIn() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        // WelcomeActivity's SignInAction opens SignInActivity; a signed-in app starts anew from its launcher screen.
        val restart = ProcessRestart.signIn("driver@example.com", "secret-1")
        // served is passed as the assertion message, so a failure lists every request the backend
        // took.
        assertTrue(backend.served.toString(), "POST v4/SignIn" in backend.served)
        // Components are compared, not whole intents; the restart must point at the launcher
        // activity of the app's own package.
        assertEquals(Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)!!.component, restart!!.component)
    }

    @Test
    fun findingTheAccountOfAPhoneWithNoneShowsTheNotFoundDialogAndReportsIt() {
        val backend = Screens.backend()
        // The identity confirmed under key-1 matches the verification result stored below, and its
        // number has no member on the backend.
        backend.confirmedIdentities["key-1"] = MobileAuthenticationParams("1990-01-01", name = "Nobody", phoneNumber = "01099998888")
        val screen = Screens.start(Intent(Screens.app, SignInActivity::class.java)) as SignInActivity
        screen.viewModel.signingPref.get().mobileAuthResult
            .setSingle(MobileVerificationResult("key-1", "01099998888", "Nobody", System.currentTimeMillis() + 600_000)).blockingGet()
        // The latest dialog shown, or null. The same helper reads the notice and then the
        // not-found dialog, since each in turn becomes the latest.
        fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog
        // 내 계정 조회: its notice opens identification, whose OK result runs the lookup.
        screen.binding.signInFindInfo.performClick()
        assertTrue(Screens.idleUntil { dialog()?.isShowing == true })
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Identification is started for a result; receiveResult answers that request with
        // RESULT_OK and no data.
        assertTrue(Screens.idleUntil { shadowOf(screen).peekNextStartedActivityForResult() != null })
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)

        val notFound = screen.getString(R.string.alert_error_msg_not_matched_user_info)
        // Matched on the message text from the app's string resource, so the earlier notice cannot
        // satisfy the wait.
        assertTrue(Screens.idleUntil { dialog()?.findViewById<TextView>(android.R.id.message)?.text == notFound })
        assertTrue(backend.served.toString(), "POST v4/FindId" in backend.served)
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Screens.idleUntil { screen.isFinishing })
        // Pressing OK on the not-found dialog finishes the screen with MEMBER_NOT_FOUND as its
        // result code.
        assertEquals(SignInActivity.MemberNotFoundError.MEMBER_NOT_FOUND, shadowOf(screen).resultCode)
    }

    /** A finger's tap at the view's centre, DOWN and UP dispatched through the activity. */
    private fun Activity.tap(v: View) {
        // getGlobalVisibleRect must return true; for a hidden or scrolled-out view there would be
        // no point to touch, and the assert fails.
        val at = Rect().also { assertTrue(v.getGlobalVisibleRect(it)) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // DOWN and UP share the down time t and the event time t + 50, at the visible rect's
            // centre.
            dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, at.exactCenterX(), at.exactCenterY(), 0))
        Screens.idleUntil { true }
    }

    /** Taps [field] and types [typed] over what it holds, as the keyboard commits it to the focused view. */
    private fun Activity.typeInto(field: View, typed: String) {
        tap(field)
        (window.decorView.findFocus() as EditText).run { onCreateInputConnection(EditorInfo())!!.run { setSelection(0, length()); commitText(typed, 1) } }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun theKakaoButtonSignsInTheMemberConnectedToTheKakaoAccountAndMainOpens() {
        val backend = Screens.backend()
        // A member who connected the Kakao account that the provider's login issues a token for.
        val member = backend.addMember("kakao@example.com", "secret-1", "Kakao Kim").member
        // The token maps to the Kakao provider and to the member, and Kakao is listed among the
        // member's connected accounts; all three are seeded.
        backend.snsTokens["kakao-token"] = SnsProvider.KAKAO
        backend.connectedSns[member.id] = listOf(ConnectedSnsItem(SnsProvider.KAKAO))
        backend.snsMembers["kakao-token"] = member.id
        // The token the Kakao login hands back here. It is reset in finally so no later test sees
        // it, even when an assertion fails.
        UserApiClient.rx.token = OAuthToken("kakao-token")
        try {
            val screen = Screens.start(Intent(Screens.app, SignInActivity::class.java))
            screen.tap(screen.findViewById(R.id.kakao_icon)!!)
            // Waits up to 30 000 ms for the restart intent; a null result fails at restart!!.
            val restart = ProcessRestart.await(30_000)
            assertTrue(backend.served.toString(), "POST v4/SignIn/Sns" in backend.served)
            // A backend session must exist for the member.
            assertTrue(backend.sessions.values.any { it.memberId == member.id })
            // The restart intent is started and followed to MainActivity, and the stored member's
            // name must be the seeded one.
            val main = Screens.follow(Screens.start(restart!!), MainActivity::class.java)
            assertTrue(main is MainActivity)
            assertEquals("Kakao Kim", Screens.app.accountPref.get().member.get().blockingGet().getOrNull()?.name)
        } finally {
            UserApiClient.rx.token = null
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun theIdThenTheHiddenPasswordTypedBelowItSignInAndAWrongPasswordIsRefused() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        val screen = Screens.start(Intent(Screens.app, SignInActivity::class.java))
        val (id, password, button) = listOf(R.id.sign_in_user_id, R.id.sign_in_password, R.id.sign_in_btn).map { screen.findViewById<View>(it)!! }
        // Vertical order on screen: the id field's bottom is above the password's top, and the
        // password's bottom is above the button's top.
        assertTrue(id.bottom <= password.top && password.bottom <= button.top)
        // The password field masks what is typed.
        assertTrue((password as EditText).transformationMethod is PasswordTransformationMethod)

        screen.typeInto(id, "driver@example.com")
        screen.typeInto(password, "secret-2")
        screen.tap(button)
        // The server's refusal comes back as its message in a dialog (alertOrToast posts it after 50 ms of the main clock).
        fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog
        fun message() = dialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        // Each poll also advances the main looper by 100 ms, past the 50 ms delay, so the delayed
        // dialog gets shown; up to 30 000 ms are allowed.
        assertTrue(Screens.idleUntil(30_000) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); message() == "The user id or password does not match." })
        // A refused sign-in leaves the screen open.
        assertFalse(screen.isFinishing)
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        screen.typeInto(password, "secret-1")
        // The condition is never true, so this waits the full 500 ms for the new password to be
        // taken in before the tap.
        Screens.idleUntil(500) { false }
        screen.tap(button)
        // With the right password, the restart targets the launcher activity.
        assertEquals(Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)!!.component, ProcessRestart.await(30_000)!!.component)
    }
}
