package kr.mellevo.socarapp4.feature.account

import androidx.recyclerview.widget.RecyclerView
import kr.mellevo.protocol.server.MemberType
import kr.mellevo.protocol.server.UserIdAndMemberType
import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity
import kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FindAccountScreensTest {

    @Test
    fun selectAccountListsTheFoundUserIds() {
        Screens.backend()
        // UserIdListHandler: the ids found for the verified phone number.
        val args = SelectAccountActivity.StartArgs(
            listOf(UserIdAndMemberType(MemberType.INDIVIDUAL, "driver@example.com", "")), "Driver")
        val screen = Screens.start(Screens.startIntent(SelectAccountActivity::class.java, args))
        assertFalse(screen.isFinishing)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(Screens.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun resetPasswordOpensForTheChosenUserId() {
        Screens.backend()
        // LaunchResetPasswordAction / the settings' ResetPasswordNavigator.
        val args = ResetPasswordActivity.StartArgs("driver@example.com")
        val screen = Screens.start(Screens.startIntent(ResetPasswordActivity::class.java, args))
        assertFalse(screen.isFinishing)
        assertTrue(Screens.texts(screen).any { "driver@example.com" in it })
    }
}
