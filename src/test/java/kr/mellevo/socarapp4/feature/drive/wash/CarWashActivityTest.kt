/*
 * Opens the car wash screen from its deep link for one rental, waits for the backend's
 * reported-wash read, and checks that the automatic-wash button leads to ReportCarWashActivity.
 */
package kr.mellevo.socarapp4.feature.drive.wash

import android.net.Uri
import android.view.View
import app.deeplink.CarWashSchemeIntent
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarWashActivityTest {

    @Test
    fun theAutomaticWashReportOpensForTheRental() {
        val backend = Screens.backend()
        val uri = Uri.parse("mellevo://carwash?rentalId=rental-1")
        val activity = Screens.start(CarWashSchemeIntent(Screens.bundler, "rental-1", uri).createIntent(Screens.app))
        // The wash already reported for the rental is read; none yet, so the report opens.
        assertTrue(Screens.idleUntil { "POST v4/GetReportedCarWash" in backend.served })
        // Clicked only once the reported-wash read has been served; the assertion then needs the
        // activity that follows the click to be a ReportCarWashActivity.
        activity.findViewById<View>(R.id.button_certification_auto_button)!!.performClick()
        assertTrue(Screens.follow(activity, ReportCarWashActivity::class.java) is ReportCarWashActivity)
    }
}
