/*
 * Robolectric test of the corporate profile list. One corporate profile named "Acme Trading" is
 * added. The test waits for the list to fill, scrolls to the profile's row, and clicks it. It then
 * checks that the next screen is the profile's settings screen.
 */
package kr.mellevo.socarapp4.feature.business.corp

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.corp.CorpCompactView
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CorpBusinessActivityTest {

    @Test
    fun listsTheMembersCorporateProfilesAndOpensOnesSettings() {
        val backend = Screens.backend()
        val account = backend.addMember("corp@example.com", "pw", "Kim")
        account.businessProfiles += BusinessProfile(
            id = "bp-1", email = "kim@corp.example", autoSendEmail = true, type = BusinessProfile.Type.CORPORATION,
            corpCompactView = CorpCompactView(corpName = "Acme Trading", thumbnailBackgroundColor = "#112233"),
            memberName = "Kim", phone = "01000000000",
        )
        // The sign-in uses the account's own `userId` rather than repeating the email.
        Screens.signIn(backend, account.member.userId)

        val activity = Screens.start(Intent(Screens.app, CorpBusinessActivity::class.java))
        val list = activity.findViewById<RecyclerView>(R.id.business_profiles)!!
        // More than two items means the list has filled in beyond its fixed rows. The profile's
        // row is expected at position 1.
        assertTrue(Screens.idleUntil { (list.adapter?.itemCount ?: 0) > 2 })
        list.scrollToPosition(1)
        // Each poll moves the main looper 20 ms ahead so the scroll and the binding of the row's
        // name can run.
        assertTrue(Screens.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); "Acme Trading" in Screens.texts(activity) })

        // Clicking the holder at position 1 opens that profile's settings.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(Screens.follow(activity, CorpBusinessSettingActivity::class.java) is CorpBusinessSettingActivity)
    }
}
