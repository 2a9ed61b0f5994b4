/*
 * Starts VoucherActivity with StartArgs(false) and then finishes the owning activity. It uses the
 * same guard as the web launchers: the owner's isEnableRequestActivity must be true and is
 * atomically set to false. If the flag is already false, only the finish runs.
 */
package app.di

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import gt.ActivityFinisher
import kr.mellevo.socarapp4.feature.discount.voucher.VoucherActivity
import kr.mellevo.socarapp4.feature.settings.SettingsActivity

internal class VoucherLauncher(private val activity: SettingsActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        val ownerActivity = activity.activity
        val args = VoucherActivity.StartArgs(false)
        // Start only if no other activity request has claimed the flag
        if (ownerActivity.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(ownerActivity.context, VoucherActivity::class.java)
                val argsClass = VoucherActivity.StartArgs::class
                // The args go into the intent under the VoucherActivity.StartArgs class name plus
                // a fixed suffix.
                ownerActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.java.name) + "<start-intent-args>",
                    args,
                    VoucherActivity.StartArgs::class
                )
                ownerActivity.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.handle(e, ownerActivity, true)
                // Rethrown after reporting, so this path leaves the owner unfinished.
                throw e
            }
        }
        ActivityFinisher.finish(ownerActivity)
    }
}
