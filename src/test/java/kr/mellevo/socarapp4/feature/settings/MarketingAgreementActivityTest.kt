/*
 * Opens the marketing agreement screen for a member who signed in through ProcessRestart, and
 * waits for the agreements to be fetched. It then ticks the SMS box. The backend must store sms as
 * true under the member's id, a dialog titled with the check-notice string must show, and the box
 * must stay checked.
 */
package kr.mellevo.socarapp4.feature.settings

import android.content.Intent
import kr.mellevo.socarapp4.feature.account.ProcessRestart
import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementActivity
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MarketingAgreementActivityTest {

    @Test
    fun checkingSmsStoresTheAgreementOnTheServer() {
        val backend = Screens.backend()
        // The member's id is the key the backend stores marketing agreements under, read below.
        val member = backend.addMember("driver@example.com", "secret-1", "Driver").member
        ProcessRestart.signIn("driver@example.com", "secret-1")

        // MarketingAgreementNavigator / the marketing deep link: Intent(MarketingAgreementActivity).
        val screen = Screens.start(Intent(Screens.app, MarketingAgreementActivity::class.java)) as MarketingAgreementActivity
        assertTrue(Screens.idleUntil { "POST v4/GetMarketingAgreements" in backend.served })
        // A new member starts with the SMS box shown and unticked, so the click below turns it on.
        assertTrue(screen.binding.checkSms.isShown && !screen.binding.checkSms.isChecked)

        screen.binding.checkSms.performClick()
        // The safe calls give null while nothing is stored, so the wait keeps polling until the
        // save arrives.
        assertTrue(Screens.idleUntil { backend.marketingAgreements[member.id]?.sms?.value == true })
        // The confirmation shows, and the box shows what was saved.
        val title = screen.getString(mellevo.Mellevo.R.string.alert_title_check_notice)
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)?.text == title })
        // The box is still checked after the dialog shows, so the saved state did not reset it.
        assertTrue(screen.binding.checkSms.isChecked)
    }
}
