package kr.mellevo.socarapp4.feature.passport.connection

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kr.mellevo.protocol.server.subscription.SubscriptionProductBenefitView
import kr.mellevo.socarapp4.feature.webview.SignedIn
import kr.mellevo.socarapp4.feature.webview.StartArgsIntents
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PassportConnectActivityTest {

    @Test
    fun showsTheBenefitsAndConnectsThePassport() {
        val backend = Screens.backend()
        val account = backend.addMember("pass@example.com", "pw", "Lee", phoneNumber = "010-1234-5678")
        backend.passportBenefits += SubscriptionProductBenefitView("Half-price weekdays", listOf("Every weekday rental at half price"))
        SignedIn.member(backend, account)

        // MyPassportInfoActivity's TadaConnectNavigator start.
        val activity = Screens.start(StartArgsIntents.of(PassportConnectActivity::class.java,
            PassportConnectActivity.StartArgs(account.member, "sub-1")))
        // The layout's list names its LinearLayoutManager in the XML (app:layoutManager), which the layout stand-in lacks.
        activity.findViewById<RecyclerView>(R.id.recycler_view_benefit_preview)!!.layoutManager = LinearLayoutManager(activity)
        assertTrue(Screens.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Screens.texts(activity).containsAll(listOf("010-1234-5678", "Half-price weekdays"))
        })

        activity.findViewById<View>(R.id.button_passport_connect)!!.performClick()
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog })
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text
        assertEquals("The passport is connected to 010-1234-5678.", message.toString())
        assertTrue(account.member.id in backend.passportConnected)
    }
}
