package kr.mellevo.socarapp4.feature.account

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.device2.StateBundler
import kotlin.reflect.KClass
import kr.mellevo.protocol.server.MemberType
import kr.mellevo.protocol.server.UserIdAndMemberType
import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity
import kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountActivity
import moshi.adapter.MoshiSerializer
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FindAccountScreensTest {

    // The callers' composition: the args under "<class name><start-intent-args>", written by the app's StateBundler.
    private fun <T : Any> intentWith(screen: Class<*>, args: T, type: KClass<T>, bundler: StateBundler) =
        Intent(Screens.app, screen).also { bundler.putToStartIntent(it, type.qualifiedName + "<start-intent-args>", args, type) }

    @Test
    fun selectAccountListsTheFoundUserIds() {
        val bundler = StateBundler(MoshiSerializer(Screens.backend().moshi))
        // UserIdListHandler: the ids found for the verified phone number.
        val args = SelectAccountActivity.StartArgs(
            listOf(UserIdAndMemberType(MemberType.INDIVIDUAL, "driver@example.com", "")), "Driver")
        val screen = Screens.start(intentWith(SelectAccountActivity::class.java, args, SelectAccountActivity.StartArgs::class, bundler))
        assertFalse(screen.isFinishing)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(Screens.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun resetPasswordOpensForTheChosenUserId() {
        val bundler = StateBundler(MoshiSerializer(Screens.backend().moshi))
        // LaunchResetPasswordAction / the settings' ResetPasswordNavigator.
        val args = ResetPasswordActivity.StartArgs("driver@example.com")
        val screen = Screens.start(intentWith(ResetPasswordActivity::class.java, args, ResetPasswordActivity.StartArgs::class, bundler))
        assertFalse(screen.isFinishing)
        assertTrue(Screens.texts(screen).any { "driver@example.com" in it })
    }
}
