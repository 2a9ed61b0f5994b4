package app.telrevik

import android.net.Uri
import android.view.View
import android.widget.TextView
import app.deeplink.RentMapRoute
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity
import kr.mellevo.socarapp4.feature.reservation.map.RentMapViewModel
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TelreVikPopupFragmentTest {

    @Test
    fun theMapOffersTheRecommendedTimeAndTheSheetClosesOnChange() {
        Screens.backend()
        val activity = Screens.start(RentMapRoute(Screens.bundler, Uri.parse("mellevo://view")).createIntent(Screens.app)) as RentMapActivity
        val hour = 3_600_000L
        val start = (System.currentTimeMillis() / hour + 2) * hour
        val car = CarClass(id = "class-1", name = "Avante", imageUrl = "", rentalOption = CarRentalOption.ZONE, lowestPrice = 30000, available = false)
        val zone = PinLocationDetail(Zone(id = "zone-1", name = "Gangnam Station Exit 5", alias = "Gangnam", availableCarCount = 1, totalCarCount = 2))
        // As the map shows it (its TelreVikBottomSheet) when the chosen car is free only at another time.
        activity.showBottomSheetTelreVikPopup(RentMapViewModel.RecommendRentalTimeSignal(car, zone, Interval(start + hour, start + 5 * hour), Interval(start, start + 4 * hour), "Free from one hour later", null))
        assertTrue(Screens.idleUntil { activity.supportFragmentManager.findFragmentByTag(TelreVikPopupFragment.TAG) != null })
        val popup = activity.supportFragmentManager.findFragmentByTag(TelreVikPopupFragment.TAG) as TelreVikPopupFragment
        assertTrue(Screens.idleUntil { popup.view?.findViewById<TextView>(R.id.car_name)?.text == "Avante" })
        popup.requireView().findViewById<View>(R.id.button_delay_rental_change).performClick()
        assertTrue(Screens.idleUntil { !popup.isAdded })
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(TelreVikPopupFragment.TAG))
    }
}
