/*
 * Drives the rent map under Robolectric to check its business-profile picker. Each test seeds the
 * backend with a member who holds one corporation profile, signs that member in, and stores the
 * same profile list in the account preferences. It then opens the map through its deep-link route
 * and clicks the toolbar's profile area, which shows ProfileSelectDialogFragment. The first test
 * taps the profile row and reads the map view model's selected profile. The second taps the "more"
 * button and reads the next started activity. Every check waits through Screens.idleUntil rather
 * than testing once, because the dialog, its list and the dismissal only appear after the looper
 * runs.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.deeplink.RentMapRoute
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.businessProfile.ListBusinessProfilesResult
import kr.mellevo.socarapp4.feature.reservation.map.BookingFromWebViewTest
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity
import kr.mellevo.socarapp4.feature.business.corp.CorpBusinessActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The map with Play services (the device's part: without them the map leaves its streams unwired). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BookingFromWebViewTest.PlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
class ProfileSelectDialogFragmentTest {

    @Test
    fun theMapsProfileIconListsTheCompanyProfilesAndTheChosenOneRentsFromThen() {
        // The backend comes first because signIn and addMember both work against it.
        val backend = Screens.backend()
        // A corporation-type profile. The same instance is later compared by equality with what
        // the view model selects.
        val corp = BusinessProfile("p-2", email = "driver@corp.example", autoSendEmail = true, type = BusinessProfile.Type.CORPORATION, memberName = "Driver", phone = "")
        // Adding the profile to the member's own list means the server side reports it as well as
        // the stored preference.
        backend.addMember("driver@example.com", "secret", "Driver").businessProfiles += corp
        Screens.signIn(backend, "driver@example.com")
        // The member's profiles as the start stores them (BusinessProfileController.saveBusinessProfiles).
        Screens.app.accountPref.get().listBusinessProfiles.set(ListBusinessProfilesResult(listOf(corp)))
        // The cast gives the test access to the activity's binding and rentMapViewModel, which
        // later lines read.
        val activity = Screens.start(RentMapRoute(Screens.bundler, Uri.parse("mellevo://view")).createIntent(Screens.app)) as RentMapActivity
        // As the map shows it: a tap on the toolbar's profile icon.
        activity.binding.toolbar.findViewById<View>(app.resources4.ViewIds.area_profile).performClick()
        // The fragment is added after the click is handled, so the test waits for the tag lookup
        // to succeed before the cast below, which would fail on null.
        assertTrue(Screens.idleUntil { activity.supportFragmentManager.findFragmentByTag(ProfileSelectDialogFragment.TAG) != null })
        val dialog = activity.supportFragmentManager.findFragmentByTag(ProfileSelectDialogFragment.TAG) as ProfileSelectDialogFragment
        // A row for the company profile below the list's top row; tapping it selects it on the map and closes the list.
        assertTrue(Screens.idleUntil { dialog.dialog?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 2 })
        // The !! holds here because the wait above only passed once the dialog and its list
        // existed.
        val list = dialog.dialog!!.findViewById<RecyclerView>(R.id.recycler_view)
        // Scrolling alone does not bind the row. The loop below also measures and lays the list
        // out at a fixed 1080 by 1920 size on every try, until a view holder exists for position
        // 1.
        list.scrollToPosition(1)
        assertTrue(Screens.idleUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(1) != null
        })
        // Position 1 is the company row, since position 0 is the list's top row.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Selecting a row dismisses the dialog, so the fragment is no longer added.
        assertTrue(Screens.idleUntil { !dialog.isAdded })
        // first().blockingGet() takes the stream's current optional value, and getOrNull() yields
        // null until a profile is chosen, so the wait ends only once corp is selected.
        assertTrue(Screens.idleUntil { activity.rentMapViewModel.selectedCorpBusinessProfile.first().blockingGet().getOrNull() == corp })
    }

    @Test
    fun theProfileListsMoreButtonOpensTheCompanyBusinessScreen() {
        val backend = Screens.backend()
        // A separate profile id and member keep this test's data apart from the first test's.
        val corp = BusinessProfile("p-3", email = "rider@corp.example", autoSendEmail = true, type = BusinessProfile.Type.CORPORATION, memberName = "Rider", phone = "")
        backend.addMember("rider@example.com", "secret", "Rider").businessProfiles += corp
        Screens.signIn(backend, "rider@example.com")
        Screens.app.accountPref.get().listBusinessProfiles.set(ListBusinessProfilesResult(listOf(corp)))
        val activity = Screens.start(RentMapRoute(Screens.bundler, Uri.parse("mellevo://view")).createIntent(Screens.app)) as RentMapActivity
        activity.binding.toolbar.findViewById<View>(app.resources4.ViewIds.area_profile).performClick()
        assertTrue(Screens.idleUntil { activity.supportFragmentManager.findFragmentByTag(ProfileSelectDialogFragment.TAG) != null })
        val dialog = activity.supportFragmentManager.findFragmentByTag(ProfileSelectDialogFragment.TAG) as ProfileSelectDialogFragment
        // "More" under the list opens the company business screen and closes the list.
        assertTrue(Screens.idleUntil { dialog.dialog?.findViewById<View>(R.id.button_more_profile)?.isShown == true })
        dialog.dialog!!.findViewById<View>(R.id.button_more_profile).performClick()
        // nextStartedActivity removes the intent it returns, so it is captured in this variable
        // inside the wait instead of being read twice.
        var next: Intent? = null
        assertTrue(Screens.idleUntil { next = shadowOf(activity).nextStartedActivity; next != null })
        // Only the target class is checked, not any extras.
        assertEquals(CorpBusinessActivity::class.java.name, next!!.component?.className)
        assertTrue(Screens.idleUntil { !dialog.isAdded })
    }
}
