package mellevo.Mellevo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.LocalBackend

/**
 * Runs the app's screens the way the system would under Robolectric: the server stand-in on this machine, each
 * activity that a screen starts created in turn, the main looper idled while the app's background work runs.
 */
object Screens {

    val app: MellevoApplication get() = RuntimeEnvironment.getApplication() as MellevoApplication

    private var backend: LocalBackend? = null

    /**
     * The server stand-in, pointed at by the app; call before the first screen. One server serves all the tests of a
     * run, since the app reads its endpoint once per process; [LocalBackend.served] starts empty for each test.
     */
    fun backend(): LocalBackend = (backend ?: LocalBackend.start().also { backend = it }).apply {
        pointApp()
        served.clear()
    }

    /** Creates, starts and resumes the activity that [intent] names. */
    fun start(intent: Intent): Activity {
        val component = intent.component ?: intent.resolveActivity(app.packageManager)
            ?: throw AssertionError("No screen of the app answers $intent")
        val cls = Class.forName(component.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Idles the main looper for up to [millis] of real time, until [done] holds. */
    fun idleUntil(millis: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /**
     * From [first], starts each activity that the current one starts, until one of class [target] is resumed or
     * [millis] pass; returns the last activity reached.
     */
    fun follow(first: Activity, target: Class<out Activity>, millis: Long = 20_000, each: (Activity) -> Unit = {}): Activity {
        var current = first
        each(current)
        val end = System.currentTimeMillis() + millis
        while (!target.isInstance(current) && System.currentTimeMillis() < end) {
            var next: Intent? = null
            idleUntil(end - System.currentTimeMillis()) { next = shadowOf(app).nextStartedActivity; next != null }
            current = start(next ?: break)
            each(current)
        }
        return current
    }

    /** The texts that the activity's visible views show, in layout order. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
