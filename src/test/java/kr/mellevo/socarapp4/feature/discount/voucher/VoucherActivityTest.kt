/*
 * Exercises the voucher screen against the local backend. Each test seeds issued vouchers, member
 * vouchers or banner ads, then starts the activity from the voucher deep link or from StartArgs.
 * It acts through views or the editor action and polls with Screens.idleUntil until the served
 * requests, the backend's voucher maps, the shown texts, the latest dialog or the next started
 * activity match. A registered voucher moves from issuedVouchers into memberVouchers, and the list
 * shows it from there.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import java.io.File
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerType
import org.junit.Assert.assertFalse
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import android.net.Uri
import android.view.View
import app.deeplink.VoucherSchemeIntent
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.Int64Value
import kr.mellevo.protocol.server.MobileVoucherAmount
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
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
        // The voucher is keyed by the same pin the link carries; the screen must request
        // ListMobileVoucherAmounts and show that pin.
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

    /**
     * Title of the latest AlertDialog, or null unless that dialog is still showing, so a dismissed
     * dialog never matches.
     */
    private fun title() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    @Test
    fun theKeyboardsDoneWithAShortPinSaysSoAndWithAFullOneRegisters() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        backend.issuedVouchers["123456789012"] = MobileVoucherAmount("v-1", "Culture gift 10,000", "123456789012", "culture", Int32Value(10000))
        val activity = Screens.start(Screens.startIntent(VoucherActivity::class.java, VoucherActivity.StartArgs(isUsable = false))) as VoucherActivity
        val pin = activity.findViewById<EditText>(R.id.register_pin_number)
        // Sets the pin, lets the loopers run for half a second, then sends the IME Done action as
        // the keyboard would.
        fun done(text: String) { pin.setText(text); Screens.idleUntil(500) { false }; pin.onEditorAction(EditorInfo.IME_ACTION_DONE) }
        // Four digits is short of the twelve-digit pin, so the under-12 alert is expected instead
        // of a registration.
        done("1234")
        assertTrue(Screens.idleUntil { title() == activity.getString(R.string.voucher_activity_alert_under12_title) })
        ShadowDialog.getLatestDialog().dismiss()
        // A twelve-digit pin that matches the issued voucher registers it.
        done("123456789012")
        assertTrue(Screens.idleUntil { backend.memberVouchers.values.flatten().any { it.id == "v-1" } })
    }

    @Test
    fun aRowsLookUpAndDeleteAreAnsweredFromTheMembersVouchers() {
        val backend = Screens.backend()
        val id = backend.addMember("holder@example.com", "secret", "Holder").member.id
        Screens.signIn(backend, "holder@example.com")
        // No banner left by the banner test (one server serves the class): its box, now sized, would take the list's room.
        backend.bannerAds.clear()
        // v-3 gets an expirationAt of 1000, which the expired look-up below depends on; v-2 gets
        // an amount of 5000.
        backend.memberVouchers[id] = mutableListOf(
            MobileVoucherAmount("v-3", "Book gift 3,000", "333344445555", "book", expirationAt = Int64Value(1000L)),
            MobileVoucherAmount("v-2", "Book gift 5,000", "222233334444", "book", Int32Value(5000)))
        val activity = Screens.start(Screens.startIntent(VoucherActivity::class.java, VoucherActivity.StartArgs(isUsable = false))) as VoucherActivity
        // Takes the first view whose text contains name, then climbs parents to the view directly
        // inside the RecyclerView, which is the row; it throws if no view has that text.
        fun row(name: String): View { var v: View = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.first(); while (v.parent !is RecyclerView) v = v.parent as View; return v }
        assertTrue(Screens.idleUntil { "Book gift 3,000" in Screens.texts(activity) })
        // The expired voucher's look-up asks to remove it, and confirming deletes it on the server.
        row("Book gift 3,000").findViewById<View>(R.id.inquiry_button).performClick()
        assertTrue(Screens.idleUntil { title() == activity.getString(R.string.voucher_activity_alert_expired) })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the server list no longer holds v-3 and the screen has dropped that row
        // while still showing v-2.
        assertTrue(Screens.idleUntil { backend.memberVouchers[id]!!.none { it.id == "v-3" } && Screens.texts(activity).let { "Book gift 3,000" !in it && "Book gift 5,000" in it } })
        // The other row's delete removes it, with the server's message.
        row("Book gift 5,000").findViewById<View>(R.id.voucher_delete_button).performClick()
        // The delete empties the member's list on the server, and the server's message is looked
        // for among the screen's texts.
        assertTrue(Screens.idleUntil { backend.memberVouchers[id]!!.isEmpty() && "The voucher Book gift 5,000 is deleted." in Screens.texts(activity) })
    }

    @Test
    fun aVoucherWithABalanceSelectedWhileUsableOpensTheUseScreen() {
        val backend = Screens.backend()
        val id = backend.addMember("user@example.com", "secret", "User").member.id
        Screens.signIn(backend, "user@example.com")
        backend.memberVouchers[id] = mutableListOf(MobileVoucherAmount("v-4", "Gift 7,000", "444455556666", "culture", Int32Value(7000)))
        // isUsable is true here, with 20000 still to pay, while the voucher holds 7000.
        val activity = Screens.start(Screens.startIntent(VoucherActivity::class.java, VoucherActivity.StartArgs(isUsable = true, remainingPayment = 20000))) as VoucherActivity
        assertTrue(Screens.idleUntil { "Gift 7,000" in Screens.texts(activity) })
        Screens.idleUntil(400) { false }
        activity.findViewById<View>(R.id.select_button).performClick()
        var use: android.content.Intent? = null
        // Polls the activity's next started intent and keeps it once one appears;
        // nextStartedActivity removes each intent it returns.
        assertTrue(Screens.idleUntil { use = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity; use != null })
        assertEquals(kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity::class.java.name, use!!.component!!.className)
    }

    @Test
    fun theServersVoucherBannerShowsItsImageAndOpensItsLinkAndNoneLeavesNoBox() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        // Each call starts a fresh VoucherActivity, so the second one reads the banners seeded
        // after the first opened.
        fun open() = Screens.start(Screens.startIntent(VoucherActivity::class.java, VoucherActivity.StartArgs(isUsable = false))) as VoucherActivity
        val plain = open()
        // Both the banner and voucher requests must be served before the banner box is judged
        // empty.
        assertTrue(Screens.idleUntil { "POST v4/GetBannerAds" in backend.served && "POST v4/ListMobileVoucherAmounts" in backend.served })
        Screens.idleUntil(300) { false }
        // With no banner ads the container stays hidden.
        assertFalse(plain.findViewById<View>(R.id.container_banner).isShown)
        backend.bannerAds[BannerType.MOBILE_VOUCHER_AMOUNT_BANNER] = listOf("gift", "book").map { name ->
            val file = File(Screens.app.cacheDir, "$name.png")
            // Writes a 4 by 4 PNG to the cache, so each banner's image URI points to a local file
            // the screen can load.
            file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            // Each ad gets its name, the file URI as its image, and its own link; a tap on the box
            // is expected to open only the first ad's link.
            BannerAd(name, Uri.fromFile(file).toString(), "https://example.com/vouchers/$name")
        }
        val activity = open()
        val box = activity.findViewById<View>(R.id.container_banner)
        assertTrue(Screens.idleUntil { box.isShown && activity.findViewById<ImageView>(R.id.image_voucher_banner).drawable is BitmapDrawable })
        box.performClick()
        var link: android.content.Intent? = null
        assertTrue(Screens.idleUntil { link = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity; link != null })
        // Tapping the box opened the first ad's link, the gift one.
        assertEquals(Uri.parse("https://example.com/vouchers/gift"), link!!.data)
    }

    @Test
    fun theEmptyWordsShowOnlyForAMemberWithNoVouchers() {
        val backend = Screens.backend()
        val id = backend.addMember("words@example.com", "secret", "Words").member.id
        Screens.signIn(backend, "words@example.com")
        backend.memberVouchers[id] = mutableListOf(MobileVoucherAmount("v-5", "Gift 2,000", "555566667777", "culture", Int32Value(2000)))
        fun open() = Screens.start(Screens.startIntent(VoucherActivity::class.java, VoucherActivity.StartArgs(isUsable = false))) as VoucherActivity
        // The empty-list text is read from resources, so the check does not depend on its wording.
        val empty = Screens.app.getString(R.string.voucher_activity_empty_list)
        val holder = open()
        assertTrue(Screens.idleUntil { "Gift 2,000" in Screens.texts(holder) })
        assertFalse(empty in Screens.texts(holder))
        // Emptying the list on the server before a second screen opens lets the same member show
        // the empty state.
        backend.memberVouchers[id] = mutableListOf()
        val none = open()
        Screens.idleUntil(500) { false }
        assertTrue(Screens.idleUntil { empty in Screens.texts(none) && "Gift 2,000" !in Screens.texts(none) })
    }
}
