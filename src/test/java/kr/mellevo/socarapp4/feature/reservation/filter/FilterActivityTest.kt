/*
 * Drives the filter screen under Robolectric against a test backend that serves car product filter
 * sets. The first test opens the screen from a FilterDeepLink that names one filter, adds a
 * second, and applies. It then checks the finish result and the filter ids kept in the account
 * preferences. The second test follows a set's help icon to the web view. Progress is read from
 * the apply button's counted label and from the texts on screen.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import android.app.Activity
import android.net.Uri
import android.view.View
import app.deeplink.FilterDeepLink
import kr.mellevo.protocol.server.CarProductFilter
import kr.mellevo.protocol.server.CarProductFilterSet
import kr.mellevo.protocol.StringValue
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FilterActivityTest {

    @Test
    fun opensFromItsLinkAndAppliesTheChosenFilter() {
        val backend = Screens.backend()
        // One set, Size, with two filters: f1 is the one the link names, f2 the one the member
        // adds.
        backend.carProductFilterSets += CarProductFilterSet("Size", "SIZE", listOf(CarProductFilter("Compact", id = "f1"), CarProductFilter("SUV", id = "f2")))
        // As the deep-link routes compose it for mellevo://filter?filterIds=f1.
        val intent = FilterDeepLink(Screens.bundler, setOf("f1"), Uri.parse("mellevo://filter?filterIds=f1")).createIntent(Screens.app)
        // The intent comes from the deep-link class itself, so the screen is started exactly as a
        // link would start it.
        val activity = Screens.start(intent)
        // The sets come from the server and are listed; the link's filter, checked against them, is the selection.
        assertTrue(Screens.idleUntil { activity.getString(R.string.filter_button_apply, "1") in Screens.texts(activity) && "SUV" in Screens.texts(activity) })
        assertTrue("POST v4/GetCarProductFilterSets" in backend.served && "Size" in Screens.texts(activity))
        // The member adds a filter of the list and applies both.
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "SUV", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        // After SUV is tapped the count becomes 2: f1 from the link plus f2.
        assertTrue(Screens.idleUntil { activity.getString(R.string.filter_button_apply, "2") in Screens.texts(activity) })
        activity.findViewById<View>(R.id.button_filter_apply).performClick()
        // Apply must both close the screen and report RESULT_OK to its caller.
        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The applied selection is stored: both ids, read back from the account preferences'
        // selectedCarProductFilter.
        assertEquals(setOf("f1", "f2"), Screens.app.accountPref.get().selectedCarProductFilter.get().blockingGet().ids)
    }

    @Test
    fun theGuideOfAPictureSetOpensItsPageAndTheFilterScreenStays() {
        val backend = Screens.backend()
        // A picture set: its only filter has an imagePath, and the set has a descriptionUrl that
        // the help icon is expected to open.
        backend.carProductFilterSets += CarProductFilterSet("Models", "MODEL", listOf(CarProductFilter("Ioniq", id = "m1", imagePath = StringValue("https://img.example/ioniq.png"))),
            descriptionUrl = StringValue("https://guide.example/models"))
        // No filter ids are linked, so nothing is preselected.
        val activity = Screens.start(FilterDeepLink(Screens.bundler, emptySet(), Uri.parse("mellevo://filter")).createIntent(Screens.app))
        assertTrue(Screens.idleUntil { "Models" in Screens.texts(activity) })
        // The help icon of the set's own row.
        var row = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Models", View.FIND_VIEWS_WITH_TEXT) }.single()
        // Climbs from the text view holding Models to the first ancestor that contains image_help,
        // so the icon clicked belongs to this set's row.
        while (row.findViewById<View>(R.id.image_help) == null) row = row.parent as View
        row.findViewById<View>(R.id.image_help).performClick()
        assertTrue(Screens.follow(activity, WebViewActivity::class.java) is WebViewActivity)
        // Opening the guide must leave the filter screen running beneath the web view.
        assertFalse(activity.isFinishing)
    }
}
