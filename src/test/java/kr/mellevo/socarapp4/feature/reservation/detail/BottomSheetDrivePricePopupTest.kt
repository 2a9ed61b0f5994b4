/*
 * This test builds the drive price sheet over a SearchActivity host through its builder. The sheet
 * gets a price label, two fee entries and a message. The test then walks the shown dialog's view
 * tree to check that the label and the message appear. It also subscribes to itemClicks to check
 * that a tap on the title emits one event.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.server.DrivingFeeEntry
import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomSheetDrivePricePopupTest {

    @Test
    fun showsThePriceOfTheForm() {
        Screens.backend()
        val host = Screens.start(Intent(Screens.app, SearchActivity::class.java)) as FragmentActivity
        // As the reservation form shows it (DrivePriceSheetShower): the price, its steps and the message.
        val popup = BottomSheetDrivePricePopup.builder(host)
            .setDrivePrice("190 won/km")
            .setDrivePriceDetail(listOf(DrivingFeeEntry(Int32Value(0), Int32Value(100), 190), DrivingFeeEntry(Int32Value(100), null, 170)))
            .setMessage("Charged after the return")
            .show(host.supportFragmentManager)!!
        val texts = mutableListOf<String>()
        // The walk is depth-first and keeps the text of every TextView that is not blank.
        fun walk(v: View) {
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // The tree is walked only once the dialog shows, when its window's views are in place.
        assertTrue(Screens.idleUntil { popup.dialog?.isShowing == true })
        walk(popup.dialog!!.window!!.decorView)
        assertTrue(texts.containsAll(listOf("190 won/km", "Charged after the return")))
        // Tapping its title asks the form to open the driving-fee guide.
        val taps = popup.itemClicks().test()
        popup.dialog!!.findViewById<View>(R.id.title_drive_price).performClick()
        // Exactly one event arrives for the single tap.
        assertTrue(Screens.idleUntil { taps.valueCount() == 1 })
    }
}
