package mellevo.Mellevo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import account.system.AccountSelectors
import account.system.removeSingle
import account.system.setSingle
import app.core.common.AppId
import app.core.common.OwnerType
import app.device2.StateBundler
import app.di.common.AppModule
import kotlin.reflect.KClass
import kotlin.reflect.jvm.jvmName
import kr.mellevo.account.system.AuthToken
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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
     * class (each class runs in its own JVM), since the app reads its endpoint once per process; [LocalBackend.served]
     * starts empty for each test.
     */
    fun backend(): LocalBackend = (backend ?: LocalBackend.start().also {
        backend = it
        // An exception that escapes a background thread is printed, as the system's log shows an app's crash; the app's
        // crash reporter, finding no handler set before its own, would end the whole test JVM with it.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: ${e.stackTraceToString()}") }
    }).apply {
        pointApp()
        served.clear()
    }

    /** The app's intent extractor (AppModule.provideIntentExtractor), for the args' own IntentBuilder.buildIntent. */
    val bundler: StateBundler get() = AppModule(app).run { provideIntentExtractor(provideSerializer(provideMoshi())) }

    /** The start intent that BaseActivity.startActivity(clazz, args) composes: the args under "<class><start-intent-args>". */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> startIntent(screen: Class<*>, args: T, type: KClass<T> = args.javaClass.kotlin as KClass<T>): Intent =
        Intent(app, screen).also {
            bundler.putToStartIntent(it, (type.qualifiedName ?: type.jvmName) + "<start-intent-args>", args, type)
        }

    /**
     * Signs the member [userId] of [backend] in before any screen opens: a session on the server, its token stored the
     * way MemberAuthController.requestSignIn stores it (the root account replaced, then its auth token set), and the
     * member and its usability in the app's account preferences, as the start leaves them.
     */
    fun signIn(backend: LocalBackend, userId: String) {
        val token = backend.signIn(userId).accessToken
        AccountSelectors.selectAccountType(AppId.ROOT.value).removeSingle(app).blockingGet()
        AccountSelectors.selectAccountType(AppId.ROOT.value)
            .selectAuthToken(AuthToken(OwnerType.ROOT.value, token)).setSingle(app, userId).blockingGet()
        val account = backend.members.getValue(userId)
        app.accountPref.get().run {
            member.set(account.member)
            usable.set(account.usable)
        }
    }

    /** The screens that [start] opened, for [closeAll]. */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Creates, starts and resumes the activity that [intent] names. */
    fun start(intent: Intent): Activity {
        val component = intent.component ?: intent.resolveActivity(app.packageManager)
            ?: throw AssertionError("No screen of the app answers $intent")
        val cls = Class.forName(component.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()
    }

    /**
     * Destroys the screens that [start] opened, as leaving them does, so that their background work (a ride's stream,
     * read every 3 s) ends with the test: left running, it may post a toast into the next test's set-up, before its
     * application exists.
     */
    fun closeAll() {
        opened.forEach { it.close() }
        opened.clear()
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
