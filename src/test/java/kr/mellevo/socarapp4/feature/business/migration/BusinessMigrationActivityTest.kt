package kr.mellevo.socarapp4.feature.business.migration

import android.content.Intent
import kr.mellevo.protocol.server.MemberType
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BusinessMigrationActivityTest {

    @Test
    fun showsTheCorporateAccountToMove() {
        val backend = Screens.backend()
        val account = backend.addMember("old-corp@example.com", "pw", "Kang")
        account.member = account.member.copy(memberType = MemberType.CORPORATE_MEMBER)
        Screens.signIn(backend, account.member.userId)

        // CorpRegisterSchemeIntent's start for a corporate member.
        val activity = Screens.start(Intent(Screens.app, BusinessMigrationActivity::class.java))
        assertTrue(Screens.idleUntil { Screens.texts(activity).any { "old-corp@example.com" in it } })
        // The sign-out button ends with the app's restart (a new process), which a test can't follow.
    }
}
