package kr.mellevo.socarapp4.feature.developer

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import kr.mellevo.socarapp4.feature.account.ProcessRestart
import kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeveloperOptionActivityTest {

    @Test
    fun developerOptionsListTheSettingsAndConfirmRestarts() {
        Screens.backend()
        val options = Screens.start(Intent(Screens.app, DeveloperOptionActivity::class.java))
        val list = options.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The local settings header and the add-row footer, with no remote config overrides between them.
        assertTrue(Screens.idleUntil { (list.adapter?.itemCount ?: 0) == 2 })

        // Confirm stores the selections and starts the app anew.
        options.findViewById<android.view.View>(R.id.button_confirm)!!.performClick()
        assertNotNull(ProcessRestart.await())
    }
}
