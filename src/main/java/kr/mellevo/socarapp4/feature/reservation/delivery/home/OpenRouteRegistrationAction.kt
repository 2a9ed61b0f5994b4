/*
 * Launches RouteRegistrationActivity from the register sheet. The sheet is dismissed first and
 * without condition, so it closes even when the compareAndSet guard blocks a repeated request. The
 * launch follows the same steps as the car guide action: the arguments are written into the intent
 * under a class-name key, superStartActivity starts the activity, and a missing activity is
 * reported and then rethrown. afterStartActivity runs whether or not a launch took place.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import rx.single.Irrelevant
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.common.view.widget.RegisterBottomSheet
import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationActivity
import gt.ActivityFinisher

/**
 * Handles a signal from the register sheet by closing it and opening route registration
 * with StartArgs(false).
 */
internal class OpenRouteRegistrationAction(
    private val dialog: RegisterBottomSheet,
    private val activity: DeliveryHomeActivity,
) : (Irrelevant) -> Unit {
    override fun invoke(it: Irrelevant) {
        dialog.dismiss()
        val baseActivity = activity.activity
        val args = RouteRegistrationActivity.StartArgs(false)
        // Only one activity request is let through until the flag is reset
        if (baseActivity.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, RouteRegistrationActivity::class.java)
                val argsClass = RouteRegistrationActivity.StartArgs::class
                // For example, the key becomes
                // kr.mellevo.socarapp4.feature.register.route.RouteRegistrationActivity.StartArgs<start-intent-args>,
                // because qualifiedName joins the nested class name with a dot.
                baseActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    RouteRegistrationActivity.StartArgs::class,
                )
                baseActivity.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.report(e, baseActivity, true)
                throw e
            }
        }
        ActivityFinisher.afterStartActivity(baseActivity)
    }
}
