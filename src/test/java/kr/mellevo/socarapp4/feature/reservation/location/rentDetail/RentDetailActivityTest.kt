package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
    fun tickingTheParkingAgreementLetsConfirmHandThePlaceBack() {
        Screens.backend()
        // As the delivery home opens it for the place confirmed on its check sheet (the changed delivery flow).
        val place = kr.mellevo.socarapp4.common.model.PinLocationDetail(kr.mellevo.map.model.Location(127.0, 37.5), kr.mellevo.protocol.server.GetAddressResult())
        val activity = Screens.start(Screens.startIntent(RentDetailActivity::class.java, RentDetailActivity.StartArgs(place, fromChangedDeliveryUx = true))) as RentDetailActivity
        assertTrue(Screens.idleUntil { activity.binding.expandParkingAgree.isExpanded })
        assertFalse(activity.binding.buttonConfirm.isEnabled)
        activity.binding.containerParkingAgree.performClick()
        assertTrue(Screens.idleUntil { activity.binding.checkButtonParkingAgree.isChecked && !activity.binding.expandParkingAgree.isExpanded })
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        // Confirm is enabled and hands the place back with its parking kind.
        assertTrue(Screens.idleUntil { activity.binding.buttonConfirm.isEnabled })
        activity.binding.buttonConfirm.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertEquals(RentDetailActivity.ResultCodes.CONFIRM_LOCATION, shadowOf(activity).resultCode)
        val result = Screens.bundler.extractResultIntent(shadowOf(activity).resultIntent, RentDetailActivity.ConfirmLocationResult::class.qualifiedName + "<result-intent-item>", RentDetailActivity.ConfirmLocationResult::class)
        assertEquals(place.copy(type = kr.mellevo.protocol.AddressType.FREE_PARKING_LOT), (result as RentDetailActivity.ConfirmLocationResult).pinLocationDetail)
    }
}
