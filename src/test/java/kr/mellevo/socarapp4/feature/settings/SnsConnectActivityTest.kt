/*
 * Robolectric tests of the SNS account connection screen, run against the fake backend that
 * Screens provides. The screen tests register and sign in a member, open SnsConnectActivity, then
 * poll Screens.idleUntil until a request appears in backend.served or a button is shown. The Kakao
 * test puts a login token on the shared UserApiClient.rx and clears it afterwards. The last test
 * skips the screen and drives SnsConnectViewModel directly through its connectedSnsItems subject
 * and ConnectSnsErrorHandler.
 */
package kr.mellevo.socarapp4.feature.settings

import android.content.Intent
import android.view.View
import app.sns.ConnectSnsErrorHandler
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.rx
import java.io.IOException
import kr.mellevo.protocol.server.ConnectedSnsItem
import kr.mellevo.protocol.server.SnsProvider
import kr.mellevo.socarapp4.feature.account.ProcessRestart
import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectActivity
import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectViewModel
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SnsConnectActivityTest {

    @Test
    fun noConnectedAccountOffersToConnectEach() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        ProcessRestart.signIn("driver@example.com", "secret-1")

        // SnsConnectNavigator: Intent(SnsConnectActivity).
        val screen = Screens.start(Intent(Screens.app, SnsConnectActivity::class.java))
        // The buttons are checked only after the list request has been served, so they show the
        // backend's answer for a member who has no connected accounts.
        assertTrue(Screens.idleUntil { "POST v4/GetConnectedSnsItems" in backend.served })
        assertTrue(Screens.idleUntil {
            screen.findViewById<View>(R.id.kakao_connect)!!.isShown && screen.findViewById<View>(R.id.naver_connect)!!.isShown
        })
    }

    @Test
    fun kakaoConnectsWithTheTokenItsLoginIssues() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        // The backend maps "kakao-token" to KAKAO, and the stubbed login hands out that same
        // token, so the connect request carries a token the backend recognises.
        backend.snsTokens["kakao-token"] = SnsProvider.KAKAO
        UserApiClient.rx.token = OAuthToken("kakao-token")
        try {
            val screen = Screens.start(Intent(Screens.app, SnsConnectActivity::class.java))
            assertTrue(Screens.idleUntil { screen.findViewById<View>(R.id.kakao_connect)!!.isShown })
            screen.findViewById<View>(R.id.kakao_connect).performClick()
            // The disconnect button appearing in place of connect shows that the connect request
            // succeeded.
            assertTrue(Screens.idleUntil { screen.findViewById<View>(R.id.kakao_disconnect)!!.isShown })
            assertTrue("POST v4/Connect/Sns" in backend.served)
        } finally {
            // The token sits on a shared object, so it is cleared in finally even when an
            // assertion fails, and later tests do not inherit it.
            UserApiClient.rx.token = null
        }
    }

    @Test
    fun aFailedConnectKeepsTheAccountsAlreadyConnected() {
        val model = SnsConnectViewModel()
        val kakao = listOf(ConnectedSnsItem(SnsProvider.KAKAO))
        model.connectedSnsItems.onNext(kakao)
        // The handler is built for the model and called with the failure; afterwards the subject
        // must still hold the same one-item list it had before.
        ConnectSnsErrorHandler(model)(IOException("offline"))
        assertEquals(kakao, model.connectedSnsItems.first().blockingGet())
    }
}
