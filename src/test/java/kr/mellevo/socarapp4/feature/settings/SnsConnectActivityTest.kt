package kr.mellevo.socarapp4.feature.settings

import android.content.Intent
import android.view.View
import kr.mellevo.socarapp4.feature.account.ProcessRestart
import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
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
        assertTrue(Screens.idleUntil { "POST v4/GetConnectedSnsItems" in backend.served })
        assertTrue(Screens.idleUntil {
            screen.findViewById<View>(R.id.kakao_connect)!!.isShown && screen.findViewById<View>(R.id.naver_connect)!!.isShown
        })
    }
}
