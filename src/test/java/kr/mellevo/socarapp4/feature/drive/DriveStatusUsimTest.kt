package kr.mellevo.socarapp4.feature.drive

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.widget.TextView
import kr.mellevo.protocol.server.AuthState
import kr.mellevo.socarapp4.feature.account.ProcessRestart
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

// Each test in a class, so a JVM, of its own: AnalyticsManager, which sends the phone-number check's result, keeps the
// services of the process's first app instance, whose account holds the first test's sign-in.

private fun recorded(state: AuthState): Boolean {
    val backend = Screens.backend()
    return Screens.idleUntil { backend.members.getValue("driver@example.com").member.id to state in backend.authStates }
}

@RunWith(RobolectricTestRunner::class)
class DriveStatusUsimDeniedTest {

    @Test
    fun aRefusedPhoneNumberPermissionIsRecordedAndItsNoticeClosesTheScreenToTheAppsSettings() {
        val activity = drive()
        // The notice asks for the permission once the list settles; its Confirm asks for it, and it is refused.
        confirm(activity.getString(R.string.alert_usim_block_permission_noti))
        assertTrue(Screens.idleUntil { shadowOf(activity).lastRequestedPermission != null })
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        confirm(activity.getString(R.string.alert_usim_block_permission_deny))
        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertTrue(generateSequence { shadowOf(Screens.app).nextStartedActivity }.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
        assertTrue(recorded(AuthState.USIM_DENIED))
    }
}

/** A SIM that holds [number], readable with the phone-number permissions granted. */
private fun sim(number: String) {
    shadowOf(Screens.app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
    val sims = shadowOf(Screens.app.getSystemService(SubscriptionManager::class.java))
    sims.setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo())
    sims.setPhoneNumber(1, number)
}

@RunWith(RobolectricTestRunner::class)
class DriveStatusUsimBlockTest {

    @Test
    fun aMemberNotPassedWhoseSimHasAnotherNumberIsShownTheBlockNotice() {
        sim("01099998888")
        drive(member = { member = member.copy(phoneNumber = "01012345678"); usimAuthPassed = false })
        assertTrue(recorded(AuthState.USIM_FAILED))
        // The notice names the SIM's number; confirmed, it signs the member out and restarts the app.
        confirm("1099998888")
        assertTrue(ProcessRestart.await() != null)
    }
}

@RunWith(RobolectricTestRunner::class)
class DriveStatusUsimMatchTest {

    @Test
    fun aMemberNotPassedWhoseSimHoldsTheMembersOwnNumberIsNotBlocked() {
        sim("01012345678")
        drive(member = { member = member.copy(phoneNumber = "01012345678"); usimAuthPassed = false })
        assertTrue(recorded(AuthState.USIM_SUCCEEDED))
        // No block notice naming the number follows.
        assertFalse(Screens.idleUntil(1_000) { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.contains("1012345678") == true } })
    }
}
