package kr.mellevo.socarapp4.feature.drive

import android.net.Uri
import app.deeplink.DriveStatusSchemeIntent
import android.view.View
import android.widget.TextView
import kr.mellevo.protocol.server.CarReturnCondition
import kr.mellevo.protocol.server.CarReturnConditionType
import kr.mellevo.protocol.server.CarReturnConditions
import kr.mellevo.socarapp4.common.view.widget.BottomSheetReturnNotificationPopup
import kr.mellevo.socarapp4.feature.report.ReportCarActivity
import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelActivity
import mellevo.Mellevo.R
import org.junit.Assert.assertEquals
import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DriveStatusRoutesTest {

    @Test
    fun aCarReportingTaskOpensTheReportOfTheRental() {
        Screens.backend()
        val activity = Screens.start(DriveStatusSchemeIntent(Screens.bundler, uri = Uri.parse("mellevo://drive")).createIntent(Screens.app)) as DriveStatusActivity
        Screens.idleUntil(1000) { false }
        // What the view model sends for a CAR_REPORTING task of the rental.
        activity.viewModel.sendSignal(DriveStatusViewModel.MoveToReportActivity("rental-1", isReporting = true))
        val report = Screens.follow(activity, ReportCarActivity::class.java)
        assertTrue(report is ReportCarActivity)
        assertFalse(report.isFinishing)
    }

    @Test
    fun aReturnRefusedForItsConditionsListsThemAndItsHelpOpensTheCallCentre() {
        Screens.backend()
        val activity = Screens.start(DriveStatusSchemeIntent(Screens.bundler, uri = Uri.parse("mellevo://drive")).createIntent(Screens.app)) as DriveStatusActivity
        Screens.idleUntil(1000) { false }
        // What the smart key view model sends when the car's return conditions are not met.
        val conditions = CarReturnConditions(listOf(CarReturnCondition(CarReturnConditionType.DOOR_CLOSED, valid = false)))
        activity.smartKeyViewModel.sendSignal(SmartKeyViewModel.ReadyToReturnFailSignal(conditions))
        assertTrue(Screens.idleUntil { activity.supportFragmentManager.findFragmentByTag(BottomSheetReturnNotificationPopup.TAG) != null })
        val popup = activity.supportFragmentManager.findFragmentByTag(BottomSheetReturnNotificationPopup.TAG) as BottomSheetReturnNotificationPopup
        val status = popup.requireView().findViewById<TextView>(R.id.door_status)
        assertEquals(activity.getString(R.string.noti_unable_to_closed_door), status.text.toString())
        assertTrue(status.isShown)
        popup.requireView().findViewById<View>(R.id.help).performClick()
        val help = Screens.follow(activity, TorroRelActivity::class.java)
        assertTrue(help is TorroRelActivity)
    }
}

