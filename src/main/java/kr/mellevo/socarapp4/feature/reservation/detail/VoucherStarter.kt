/*
 * Opens the voucher screen for a result, but only when the activity's request gate allows it.
 * isEnableRequestActivityForResult is switched from true to false atomically, so a second call
 * made before the gate is reset does not launch again. If the launch fails with
 * ActivityNotFoundException, the error is logged, the gate is reopened and the exception is
 * rethrown.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import app.fileops.logError
import kr.mellevo.socarapp4.feature.discount.voucher.VoucherActivity
import kotlin.reflect.jvm.jvmName

class VoucherStarter(private val activity: ReservationActivity) : (VoucherActivity.StartArgs) -> Unit {

    override fun invoke(args: VoucherActivity.StartArgs) {
        with(activity) {
            val launcher = seventhResultLauncher
            if (isEnableRequestActivityForResult.compareAndSet(true, false)) {
                try {
                    val intent = Intent(context, VoucherActivity::class.java)
                    // The start args are stored under a key derived from their class name.
                    val argsClass = VoucherActivity.StartArgs::class
                    // The code falls back to jvmName because qualifiedName is null for local or
                    // anonymous classes.
                    intentExtractor.putToStartIntent(
                        intent,
                        (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                        args,
                        VoucherActivity.StartArgs::class,
                    )
                    launcher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    logError(e, this)
                    isEnableRequestActivityForResult.set(true)
                    throw e
                }
            }
            // Runs whether or not the launch happened, including when the gate was already closed.
            this.activity.StartTransition().asScene()
        }
    }
}
