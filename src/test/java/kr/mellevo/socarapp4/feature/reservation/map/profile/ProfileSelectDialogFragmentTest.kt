package kr.mellevo.socarapp4.feature.reservation.map.profile

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileSelectDialogFragmentTest {

    @Test
    fun listsTheMembersProfiles() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val personal = BusinessProfile("p-1", email = "driver@example.com", autoSendEmail = false, type = BusinessProfile.Type.INDIVIDUAL, memberName = "Driver", phone = "")
        val corp = BusinessProfile("p-2", email = "driver@corp.example", autoSendEmail = true, type = BusinessProfile.Type.CORPORATION, memberName = "Driver", phone = "")
        val host = Screens.start(Intent(Screens.app, SearchActivity::class.java)) as FragmentActivity
        // As the delivery home shows it: the selected profile and the member's profiles.
        ProfileSelectDialogFragment.Builder().setSelectProfile(personal).setProfileList(listOf(personal, corp)).show(host.supportFragmentManager)
        Screens.idleUntil { host.supportFragmentManager.findFragmentByTag(ProfileSelectDialogFragment.TAG) != null }
        val dialog = host.supportFragmentManager.findFragmentByTag(ProfileSelectDialogFragment.TAG) as ProfileSelectDialogFragment
        // Shown with a row for each profile below the list's top row.
        assertTrue(Screens.idleUntil { dialog.dialog?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 3 })
        assertTrue(dialog.dialog!!.isShowing)
        // Tapping the company's row hands that profile to the screen and closes the list.
        val picked = dialog.selectedProfiles().test()
        val list = dialog.dialog!!.findViewById<RecyclerView>(R.id.recycler_view)
        list.scrollToPosition(2)
        assertTrue(Screens.idleUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(2) != null
        })
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(Screens.idleUntil { picked.values().isNotEmpty() && !dialog.isAdded })
        assertEquals(corp, picked.values().single().getOrNull())
    }
}
