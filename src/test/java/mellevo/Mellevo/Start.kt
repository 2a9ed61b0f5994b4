package mellevo.Mellevo

import android.content.Intent
import kr.mellevo.socarapp4.feature.launch.LaunchActivity
import kr.mellevo.socarapp4.feature.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (no test): runs the program from the launcher intent under Robolectric, with the server
 * stand-in, follows the activities that it starts and prints each screen reached with the text that it shows.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun fromTheLauncher() {
        Screens.backend()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(Screens.app, LaunchActivity::class.java.name)
        Screens.follow(Screens.start(launcher), MainActivity::class.java) {
            println("screen: ${it.javaClass.name}")
            Screens.idleUntil(1000) { false }
            Screens.texts(it).forEach { text -> println("    $text") }
        }
    }
}
