/*
 * Opens the coupon selection screen through the host's result launcher and stores the given start
 * args in the intent. A request flag on the inner activity is switched from true to false before
 * launching. While the flag stays false, later calls skip the launch, which blocks double launches
 * from repeated taps. afterActivityRequest runs on every call, whether or not a launch happened.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import gt.afterActivityRequest
import kotlin.Function1
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity
import nm.onActivityNotFoundForResult

class CouponLauncher(
    private val activity: ReservationActivity,
) : Function1<SelectCouponActivity.StartArgs, Unit> {

    override fun invoke(args: SelectCouponActivity.StartArgs) {
        // The local shadows the property: from here on, 'activity' is the inner activity object,
        // while this.activity still reaches the ReservationActivity that owns the launcher.
        val activity = activity.activity
        val activityLauncher = this.activity.activityLauncher
        // compareAndSet lets exactly one caller through while the flag is true. Concurrent or
        // repeated calls see false and fall straight through to afterActivityRequest.
        if (activity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                Intent(activity.context, SelectCouponActivity::class.java).let { intent ->
                    // start args are stored under the class name followed by a fixed suffix
                    activity.intentExtractor.putToStartIntent(
                        intent,
                        (SelectCouponActivity.StartArgs::class.qualifiedName
                            ?: SelectCouponActivity.StartArgs::class.jvmName) + "<start-intent-args>",
                        args,
                        SelectCouponActivity.StartArgs::class,
                    )
                    activityLauncher.launch(intent)
                }
            } catch (e: ActivityNotFoundException) {
                // Reports the missing target activity, then rethrows so the caller still sees the
                // failure.
                onActivityNotFoundForResult(e, activity, true)
                throw e
            }
        }
        afterActivityRequest(activity)
    }
}
