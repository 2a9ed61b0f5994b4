/*
 * Opens the rental map the way a web page's reserve call would, and checks the ticket confirmation
 * sheet shown for a KTX reservation. The reserve parameters pass through ReserveParamsToMapArgs,
 * whose second value serves as the map's start arguments. The test waits for
 * TicketCheckBottomSheet by its tag and compares its ticket text with the resource string filled
 * with the station and interval. It then confirms and waits for the sheet to leave. A Robolectric
 * shadow reports Play services as present, and instrumentedPackages lets that shadow replace the
 * library class.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.content.Context
import android.view.View
import android.widget.TextView
import app.web.ReserveParamsToMapArgs
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.ReserveMellevoParams
import kr.mellevo.socarapp4.common.view.widget.TicketCheckBottomSheet
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The booking map the web view opens for a KTX reservation (the first commit's BookingActivity; MapLaunchHandler now). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BookingFromWebViewTest.PlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
class BookingFromWebViewTest {

    /** Play services as on a phone that has them: without them the map leaves its streams unwired. */
    @Implements(GoogleApiAvailability::class)
    class PlayServices {
        /**
         * While the shadow is configured, Robolectric runs this instead of the real method, and
         * SUCCESS tells callers that the services are present.
         */
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    @Test
    fun theWebViewsKtxReservationOpensTheMapWithItsTicket() {
        Screens.backend()
        // 7,200,000 ms is two hours, so the interval starts two hours from now and lasts two
        // hours, fully in the future.
        val start = System.currentTimeMillis() + 7_200_000L
        val interval = Interval(start, start + 7_200_000L)
        // The reservation has type KTX and place name "Seoul Station", at longitude 126.97 and
        // latitude 37.55.
        val params = ReserveMellevoParams(CombinedReservationType.KTX, StringValue("Seoul Station"), Location(126.97, 37.55), interval, "https://example.com/done")
        // As MapLaunchHandler opens it for the reserve call of the web page.
        val activity = Screens.start(Screens.startIntent(RentMapActivity::class.java, ReserveParamsToMapArgs(params).second))
        val fragments = (activity as RentMapActivity).supportFragmentManager
        // Waits until the sheet has been added before fetching it. The cast fails if some other
        // fragment holds the tag.
        assertTrue(Screens.idleUntil { fragments.findFragmentByTag(TicketCheckBottomSheet.TAG) != null })
        val sheet = fragments.findFragmentByTag(TicketCheckBottomSheet.TAG) as TicketCheckBottomSheet
        // The expected text uses Interval.toString(), so the sheet must format the interval
        // exactly that way for the texts to match.
        val ticket = activity.getString(R.string.map_following_ktx_preset_bottomsheet_title, "Seoul Station", interval.toString())
        assertTrue(Screens.idleUntil { sheet.view?.findViewById<TextView>(R.id.ticket_check)?.text?.toString() == ticket })
        sheet.requireView().findViewById<View>(R.id.button_confirm).performClick()
        // Confirming removes the sheet from its fragment manager.
        assertTrue(Screens.idleUntil { !sheet.isAdded })
    }
}
