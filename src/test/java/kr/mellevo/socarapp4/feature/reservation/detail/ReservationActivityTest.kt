package kr.mellevo.socarapp4.feature.reservation.detail

import account.system.AccountSelectors
import account.system.setSingle
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.core.common.AppId
import app.core.common.OwnerType
import kr.mellevo.account.system.AuthToken
import app.device2.StateBundler
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarClassDetail
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.RentalBilling
import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.model.ReservationOptions
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import moshi.adapter.MoshiSerializer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReservationActivityTest {

    @Test
    fun opensForTheCarChosenOnTheMap() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        // Stored as the app's sign-in stores it: the root account with its token.
        AccountSelectors.selectAccountType(AppId.ROOT.value)
            .selectAuthToken(AuthToken(OwnerType.ROOT.value, backend.signIn("driver@example.com").accessToken))
            .setSingle(Screens.app, "driver@example.com").blockingGet()
        backend.carClassDetails["class-1"] = CarClassDetail(id = "class-1", name = "Avante CN7", imageUrl = "", seats = 5, drivingFeePerKm = 190)
        backend.hourlyFees["class-1"] = 8000
        backend.insuranceOptions += InsuranceOption("ins-1", "Standard", "Standard cover", "Own damage up to 700,000 won", 9900, 700000)
        val hour = 3_600_000L
        val start = (System.currentTimeMillis() / hour + 2) * hour
        val zone = Zone(id = "zone-1", name = "Gangnam Station Exit 5", alias = "Gangnam", availableCarCount = 1, totalCarCount = 2)
        // As the map's ShowReservationHandler opens it: the chosen car, interval and zone as StartArgs.
        val args = ReservationActivity.StartArgs(
            ReservationOptions(
                carClass = CarClass(id = "class-1", name = "Avante", imageUrl = "", rentalOption = CarRentalOption.values()[1], lowestPrice = 30000, available = true),
                interval = Interval(start, start + 4 * hour),
                startPoint = PinLocationDetail(zone), endPoint = PinLocationDetail(zone),
                rentalOption = CarRentalOption.values()[1],
                billing = RentalBilling(insuranceId = "", cardId = ""),
                insuranceOption = null, insuranceOptions = emptyList(),
            ),
        )
        val intent = Intent(Screens.app, ReservationActivity::class.java)
        StateBundler(MoshiSerializer(backend.moshi)).putToStartIntent(
            intent, ReservationActivity.StartArgs::class.qualifiedName + "<start-intent-args>", args, ReservationActivity.StartArgs::class,
        )
        val activity = Screens.start(intent)
        // The form loads the car, insurance, cards, credit and coupons, then prices the itinerary, and lists its rows.
        assertTrue(Screens.idleUntil { "POST v4/PreviewCarRental" in backend.served })
        assertTrue(backend.served.containsAll(listOf("POST v4/GetCarClassDetail/v2", "POST v4/GetInsuranceOptions", "POST v4/GetPaymentCards/v2")))
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        val rows = mutableListOf<String>()
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            Screens.idleUntil(300) { false }
            rows += Screens.texts(activity)
        }
        assertTrue(rows.any { it.startsWith("Mellevo payment info confirmation total payment") })
    }
}
