package kr.mellevo.socarapp4.feature.discount.voucher

import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import android.widget.EditText
import android.view.inputmethod.EditorInfo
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

    private fun title() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    @Test
    fun theKeyboardsDoneWithAShortPinSaysSoAndWithAFullOneRegisters() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        backend.issuedVouchers["123456789012"] = MobileVoucherAmount("v-1", "Culture gift 10,000", "123456789012", "culture", Int32Value(10000))
        val activity = Screens.start(Screens.startIntent(VoucherActivity::class.java, VoucherActivity.StartArgs(isUsable = false))) as VoucherActivity
        val pin = activity.findViewById<EditText>(R.id.register_pin_number)
        fun done(text: String) { pin.setText(text); Screens.idleUntil(500) { false }; pin.onEditorAction(EditorInfo.IME_ACTION_DONE) }
        done("1234")
        assertTrue(Screens.idleUntil { title() == activity.getString(R.string.voucher_activity_alert_under12_title) })
        ShadowDialog.getLatestDialog().dismiss()
        done("123456789012")
        assertTrue(Screens.idleUntil { backend.memberVouchers.values.flatten().any { it.id == "v-1" } })
    }
}
