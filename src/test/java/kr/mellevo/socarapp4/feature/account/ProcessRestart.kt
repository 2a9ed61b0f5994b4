package kr.mellevo.socarapp4.feature.account

import android.content.Intent
import android.view.View
import android.widget.EditText
import kr.mellevo.socarapp4.feature.account.signin.SignInActivity
import mellevo.Mellevo.R
import java.security.Permission
import mellevo.Mellevo.Screens
import org.robolectric.Shadows.shadowOf

/**
 * ApplicationController.restartApp starts the launcher's task anew and ends the process (Runtime.exit); here the
 * exit is stopped and the restart intent returned, or null if none came within the time.
 */
object ProcessRestart {
    private class Exit : SecurityException()

    fun await(millis: Long = 15_000): Intent? {
        var restart: Intent? = null
        val exited = java.util.concurrent.atomic.AtomicBoolean()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exited.set(true)
                throw Exit()
            }
        })
        try {
            Screens.idleUntil(millis) {
                restart = restart ?: shadowOf(Screens.app).nextStartedActivity
                    ?.takeIf { it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 }
                restart != null && exited.get()
            }
        } catch (e: Throwable) {
            if (generateSequence(e) { it.cause }.none { it is Exit }) throw e
        } finally {
            System.setSecurityManager(null)
        }
        return restart
    }

    /** Signs [userId] in through SignInActivity, as a user would; the app's restart that follows is trapped. */
    fun signIn(userId: String, password: String): Intent? {
        val signIn = Screens.start(Intent(Screens.app, SignInActivity::class.java))
        signIn.findViewById<EditText>(R.id.sign_in_user_id)!!.setText(userId)
        signIn.findViewById<EditText>(R.id.sign_in_password)!!.setText(password)
        Screens.idleUntil(500) { false }
        signIn.findViewById<View>(R.id.sign_in_btn)!!.performClick()
        return await()
    }
}
