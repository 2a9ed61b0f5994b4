package kr.mellevo.socarapp4.feature.discount.voucher

import android.net.Uri
import android.view.View
import app.deeplink.VoucherSchemeIntent
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.server.MobileVoucherAmount
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VoucherActivityTest {

    @Test
    fun opensFromTheVoucherLink() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        backend.issuedVouchers["1234-5678"] = MobileVoucherAmount("v-1", "Culture gift 10,000", "1234-5678", "culture", Int32Value(10000))
        // As the voucher link opens it (VoucherSchemeIntent): the pin and issuer of the link, filled in.
        val intent = VoucherSchemeIntent(Screens.bundler, Uri.parse("mellevo://voucher/amount?issuer=culture&pinNumber=1234-5678"))
            .createIntent(Screens.app)
        val activity = Screens.start(intent)
        assertTrue(Screens.idleUntil { "POST v4/ListMobileVoucherAmounts" in backend.served && "1234-5678" in Screens.texts(activity) })
        activity.findViewById<View>(R.id.register_button)!!.performClick()
        // Registering moves the voucher to the member, and the screen lists it.
        assertTrue(Screens.idleUntil { backend.memberVouchers.values.flatten().any { it.id == "v-1" } })
        assertTrue(Screens.idleUntil { "Culture gift 10,000" in Screens.texts(activity) })
        // The server's message on registering is shown.
        assertTrue(Screens.idleUntil { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() == "The voucher Culture gift 10,000 is registered." })
    }
}
