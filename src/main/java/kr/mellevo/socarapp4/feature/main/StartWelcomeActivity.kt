/*
 * Opens WelcomeActivity with "accommodation" as its start arguments. A one-shot flag on the base
 * activity gates the launch, and a default start transition is applied afterwards.
 */
package kr.mellevo.socarapp4.feature.main

import android.content.ActivityNotFoundException
import android.content.Intent
import app.dialog.BaseActivity
import kotlin.reflect.jvm.jvmName
import kotlin.reflect.KClass
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity
import app.device2.StateBundler
import errors.ErrorReporter

public class StartWelcomeActivity(activity: MainActivity) : Function1<Unit, Unit> {
    private val activity: MainActivity

    public override fun invoke(it: Unit) {
        var b: BaseActivity = activity.activity
        // The arguments object is created even when the gate below blocks the launch.
        var args: WelcomeActivity.StartArgs = WelcomeActivity.StartArgs("accommodation")
        // Only the call that switches the flag from true to false proceeds. While the flag stays
        // false, later invocations skip the launch.
        if (b.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                var extractor: StateBundler = b.intentExtractor
                var orCreateKotlinClass: KClass<WelcomeActivity.StartArgs> = WelcomeActivity.StartArgs::class
                var intent: Intent = Intent(b.context, WelcomeActivity::class.java)
                var cls: KClass<WelcomeActivity.StartArgs> = WelcomeActivity.StartArgs::class
                // The extras key is the class's qualified name, or its JVM name when that is null,
                // followed by "<start-intent-args>". Here that gives
                // "kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity.StartArgs<start-intent-args>".
                extractor.putToStartIntent(
                    intent,
                    (if (orCreateKotlinClass.qualifiedName
                    != null
                    ) orCreateKotlinClass.qualifiedName
                    else orCreateKotlinClass.jvmName) + "<start-intent-args>",
                    args,
                    cls
                )
                b.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // The exception is reported and then rethrown, so the transition below is skipped
                // when no activity can handle the intent.
                ErrorReporter.report(e, b, true)
                throw e
            }
        }

        // This runs whenever no exception escapes, including when the gate blocked the launch.
        b.StartTransition().asDefault()
    }

    init {
        this.activity = activity
    }
}
