/*
 * Covers two selection rules of the filter screen with a backend holding one set that has one
 * filter, f1. A helper opens the screen from a FilterDeepLink with the given ids. The tests then
 * read the apply button's label, its enabled state and the finish result.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import android.app.Activity
import android.net.Uri
import android.view.View
import app.deeplink.FilterDeepLink
import kr.mellevo.protocol.server.CarProductFilter
import kr.mellevo.protocol.server.CarProductFilterSet
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The filter screen's selection rules: linked ids are checked against the server's sets; a reset applies as one. */
@RunWith(RobolectricTestRunner::class)
class FilterRulesTest {

    private fun open(vararg ids: String): Activity {
        val backend = Screens.backend()
        // Clearing first leaves Size as the only set, whatever the backend already held.
        backend.carProductFilterSets.clear()
        backend.carProductFilterSets += CarProductFilterSet("Size", "SIZE", listOf(CarProductFilter("Compact", id = "f1")))
        // The varargs become the link's id set; duplicates collapse in toSet().
        return Screens.start(FilterDeepLink(Screens.bundler, ids.toSet(), Uri.parse("mellevo://filter")).createIntent(Screens.app))
    }

    @Test
    fun aLinkedFilterNoSetHoldsIsDroppedAndNothingIsToApply() {
        // The id gone matches no filter of Size, so the selection starts empty.
        val activity = open("gone")
        assertTrue(Screens.idleUntil { activity.getString(R.string.filter_button_disabled) in Screens.texts(activity) })
        // With nothing selected, the apply button shows its disabled label and cannot be pressed.
        assertFalse(activity.findViewById<View>(R.id.button_filter_apply).isEnabled)
    }

    @Test
    fun resettingTheLinkedFilterAppliesTheEmptySelection() {
        val activity = open("f1")
        assertTrue(Screens.idleUntil { activity.getString(R.string.filter_button_apply, "1") in Screens.texts(activity) })
        (activity as FilterActivity).binding.toolbar.end1TextAction.performClick()
        // After the toolbar's end action resets f1, the button shows the reset label instead of a
        // count.
        assertTrue(Screens.idleUntil { activity.getString(R.string.filter_button_apply_reset) in Screens.texts(activity) })
        activity.findViewById<View>(R.id.button_filter_apply).performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        // The result is OK even though the applied selection is empty.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
