package kr.mellevo.socarapp4.feature.developer

import android.content.Intent
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReferenceScreensTest {

    @Test
    fun everyReferenceScreenOpensAndStays() {
        Screens.backend()
        val screens = listOf(
            app.braladex.ReferenceProgressbarActivity::class.java,
            app.di.reference.ReferenceNotificationActivity::class.java,
            app.di.reference2.ReferenceFontActivity::class.java,
            app.referencetag.ReferenceTagActivity::class.java,
            app.snackbar.SnackbarReferenceActivity::class.java,
            di.reference.ReferenceRadioButtonActivity::class.java,
            kr.mellevo.socarapp4.feature.developer.reference.ReferenceButtonActivity::class.java,
            kr.mellevo.socarapp4.feature.developer.reference.checkbutton.ReferenceCheckButtonActivity::class.java,
            kr.mellevo.socarapp4.feature.developer.reference.icon.ReferenceIconActivity::class.java,
            kr.mellevo.socarapp4.feature.developer.reference.loading.ReferenceLoadingActivity::class.java,
            kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity::class.java,
        )
        // The reference list opens each screen by its class, with no arguments.
        val closed = screens.filter { cls ->
            val screen = Screens.start(Intent(Screens.app, cls))
            Screens.idleUntil(300) { false }
            screen.isFinishing || screen.window.decorView.findViewById<android.view.View>(android.R.id.content) == null
        }
        assertEquals(emptyList<Class<*>>(), closed)
    }
}
