/*
 * Opens the developer reference list and checks that each of its eleven rows opens a screen. For
 * each row the list activity is paused and resumed, the row is scrolled into view and clicked, and
 * the started intent is launched. The test checks that the resulting screen has not finished after
 * 300 ms. The class names are collected, and all eleven must differ.
 */
package kr.mellevo.socarapp4.feature.developer

import androidx.recyclerview.widget.RecyclerView
import kr.mellevo.socarapp4.feature.developer.reference.MainReferenceActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReferenceScreensTest {

    @Test
    fun referenceListOpensEachOfItsElevenScreens() {
        Screens.backend()
        // setup() brings the activity to resumed, and the controller is kept so that each row can
        // pause and resume it.
        val controller = Robolectric.buildActivity(MainReferenceActivity::class.java).setup()
        val main = controller.get()
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The rows fill in asynchronously, so the test waits for exactly eleven.
        assertTrue(Screens.idleUntil { list.adapter?.itemCount == 11 })
        // Each row opens its screen by class (OpenComponentScene); the screen opens and stays.
        val opened = (0 until 11).map { i ->
            controller.pause().resume() // back from the screen opened before: the app opens one start per resume
            list.scrollToPosition(i)
            // Off-screen rows have no view holder until scrolling has laid them out.
            Screens.idleUntil { list.findViewHolderForAdapterPosition(i) != null }
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            row.performClick()
            var next: android.content.Intent? = null
            // The row index is the failure message, so a row that opens nothing is named in the
            // failure.
            assertTrue("row $i", Screens.idleUntil { shadowOf(Screens.app).nextStartedActivity?.also { next = it } != null })
            val screen = Screens.start(next!!)
            // The condition is never true, so this idles for 300 ms, giving a screen that closes
            // itself time to start finishing.
            Screens.idleUntil(300) { false }
            assertTrue(screen.javaClass.simpleName, !screen.isFinishing)
            screen.javaClass.simpleName
        }
        // Eleven distinct class names mean that no two rows opened the same screen.
        assertEquals(11, opened.toSet().size)
    }
}
