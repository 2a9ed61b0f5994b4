package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RentDetailActivityTest {

    @Test
    fun opensFromItsLauncher() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(RentDetailActivity::class.java, RentDetailActivity.StartArgs(kr.mellevo.socarapp4.common.model.PinLocationDetail(kr.mellevo.map.model.Location(127.0, 37.5), kr.mellevo.protocol.server.GetAddressResult()))))
        Screens.idleUntil(2000) { false }
        assertFalse(activity.isFinishing)
    }

    @Test
    @Config(shadows = [kr.mellevo.socarapp4.feature.reservation.map.BookingFromWebViewTest.PlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun tappingTheParkingAgreementTicksItWithNoErrorPopup() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(RentDetailActivity::class.java, RentDetailActivity.StartArgs(kr.mellevo.socarapp4.common.model.PinLocationDetail(kr.mellevo.map.model.Location(127.0, 37.5), kr.mellevo.protocol.server.GetAddressResult())))) as RentDetailActivity
        assertTrue(Screens.idleUntil { activity.binding.expandParkingAgree.isExpanded })
        activity.binding.containerParkingAgree.performClick()
        assertTrue(Screens.idleUntil { activity.binding.checkButtonParkingAgree.isChecked && !activity.binding.expandParkingAgree.isExpanded })
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }
}
