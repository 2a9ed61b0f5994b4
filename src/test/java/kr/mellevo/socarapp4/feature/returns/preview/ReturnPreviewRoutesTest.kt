/*
 * Tests of two routes out of the return preview screen. A memo signal sent to the screen's view
 * model must open the memo screen, which then loads its preview from the backend and shows the
 * register label. A click on the map layer of a location row must open the map screen. When the
 * map screen answers with ResultCodes.REPORTED, the row must show the reported address and the
 * only task must be marked completed.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.content.Intent
import android.view.View
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.CarReturnTask
import kr.mellevo.protocol.server.CarReturnTaskType
import kr.mellevo.protocol.server.ReportCarLocationTask
import kr.mellevo.protocol.server.ReportCarReturnLocationResult
import kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMapActivity
import kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoActivity
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReturnPreviewRoutesTest {

    @Test
    fun aMemoOfTheReturnPlaceOpensTheMemoScreen() {
        val backend = Screens.backend()
        val activity = Screens.start(Screens.startIntent(ReturnPreviewActivity::class.java, ReturnPreviewActivity.StartArgs("rental-1", emptyList()))) as ReturnPreviewActivity
        // The condition is never true, so the screen gets a full second to load before the signal
        // is sent.
        Screens.idleUntil(1000) { false }
        // What routeToLocationMemo sends once the return place is known.
        activity.viewModel.sendSignal(ReturnPreviewViewModel.ReturnMemoSignal(ReturnLocationTask("rental-1"), isModify = false))
        val memo = Screens.follow(activity, ReturnLocationMemoActivity::class.java)
        assertTrue(memo is ReturnLocationMemoActivity)
        // Both are needed: the preview call must have been served and the memo screen must show
        // the register label.
        assertTrue(Screens.idleUntil { "POST v4/PreviewCarReturnMemo" in backend.served && activity.getString(R.string.do_register) in Screens.texts(memo) })
    }

    @Test
    fun aPlaceReportedOnTheMapScreenThatTheRowsMapOpensShowsOnTheRowAndCompletesItsTask() {
        Screens.backend()
        // The row starts with an old address at one point; the report below moves it to a
        // different point and address.
        val task = CarReturnTask(CarReturnTaskType.REPORT_CAR_LOCATION, reportCarLocation = ReportCarLocationTask(AddressedLocation(Location(37.5, 127.0), "Old address"), canChangeCarLocation = true))
        val activity = Screens.start(Screens.startIntent(ReturnPreviewActivity::class.java, ReturnPreviewActivity.StartArgs("rental-1", listOf(task)))) as ReturnPreviewActivity
        assertTrue(Screens.idleUntil { activity.findViewById<View>(R.id.map_ui_layer) != null })
        activity.findViewById<View>(R.id.map_ui_layer).performClick()
        var map: Intent? = null
        // The map screen is taken from the shadow's started-activity queue, not launched, so its
        // answer is delivered by hand below.
        assertTrue(Screens.idleUntil { map = shadowOf(Screens.app).nextStartedActivity; map != null })
        assertEquals(ReturnLocationMapActivity::class.java.name, map!!.component!!.className)
        // The map screen's answer once the server took the place.
        val reported = ReturnLocationMapActivity.LocationReported(ReportCarReturnLocationResult(AddressedLocation(Location(37.51, 127.01), "New address")))
        val data = Intent().also { Screens.bundler.putToResultIntent(it, ReturnLocationMapActivity.LocationReported::class.qualifiedName + "<result-intent-item>", reported, ReturnLocationMapActivity.LocationReported::class) }
        shadowOf(activity).receiveResult(map, ReturnLocationMapActivity.ResultCodes.REPORTED, data)
        // The check matches any text that contains the new address, because the row may show it
        // inside longer text.
        assertTrue(Screens.idleUntil { Screens.texts(activity).any { "New address" in it } })
        // first().blockingGet() reads the task list as it stands; single() also fails unless there
        // is exactly one task.
        assertTrue(activity.viewModel.task.first().blockingGet().single().isCompleted)
    }
}
