/*
 * Keeps a per-class record of this app's live activities, the currently resumed one and an
 * instance count, all fed by lifecycle callbacks once init registers the inner tracker.
 * onStartActivities marks target classes as reserved until their create or destroy callback clears
 * them, so isActivityInStack already answers true before the activity exists. Callback writes and
 * reservations share the outer tracker as their lock.
 */
package kr.mellevo.socarapp4.common.controller

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import app.state.PermissionApplication
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeActivity
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass

class ActivityStackTracker {

    private val lifecycleTracker = ActivityLifecycleTracker()

    /**
     * Activity classes announced by onStartActivities but not yet created; an entry is dropped on
     * that class's next create or destroy callback.
     */
    private val reservedActivities = hashSetOf<KClass<out Activity>>()

    inner class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

        // Holds one entry per class, so a second instance of the same class overwrites the first.
        private val createdActivities = hashMapOf<KClass<out Activity>, Activity>()
        var resumedActivity: Activity? =null
        // Counts instances rather than classes, so two live instances of one class count as 2.
        val activityCount = AtomicInteger(0)

        // Returns false when no instance is recorded or the recorded one is finishing, so a
        // closing activity reads as gone before onActivityDestroyed.
        fun isActivityCreated(activityClass: KClass<out Activity>) : Boolean {
            return createdActivities[activityClass]?.let {
                !it.isFinishing
            } ?: false
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            synchronized(this@ActivityStackTracker) {
                reservedActivities.remove(activity::class)
                createdActivities[activity::class] = activity
            }
            activityCount.incrementAndGet()
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            resumedActivity = activity
        }

        override fun onActivityPaused(activity: Activity) {
            // A late pause from an older activity must not wipe a newer resumed one, hence the
            // identity check.
            if (resumedActivity == activity) {
                resumedActivity = null
            }
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            synchronized(this@ActivityStackTracker) {
                reservedActivities.remove(activity::class)
                // Removes the entry only for this exact instance: if instance A and then B of one
                // class were created, destroying A leaves B recorded.
                createdActivities[activity::class]?.let {
                    if (it == activity) {
                        createdActivities.remove(activity::class)
                    }
                }
            }
            // Clamps at zero so a destroy without a matching create can't leave the count
            // negative.
            if (activityCount.decrementAndGet() < 0) {
                activityCount.set(0)
            }
        }
    }

    fun isActivityInStack(activityClass: KClass<out Activity>): Boolean {
        return lifecycleTracker.isActivityCreated(activityClass) || reservedActivities.contains(activityClass)
    }

    fun getActivityCount(): Int {
        return lifecycleTracker.activityCount.get()
    }

    fun getCurrentActivity(): Activity? {
        return lifecycleTracker.resumedActivity
    }

    /**
     * Until this runs no callback fires, so the created, resumed and count data stay empty.
     */
    fun init() {
        PermissionApplication.context.registerActivityLifecycleCallbacks(lifecycleTracker)
    }

    /**
     * Only intents that resolve to a component in this app's own package are reserved.
     */
    fun onStartActivities(intents: Array<out Intent>?, pm: PackageManager) {
        synchronized(this) {
            intents?.forEach { intent ->
                try {
                    val activity = intent.resolveActivity(pm)
                    if (PermissionApplication.context.packageName == activity.packageName) {
                        val clazz = Class.forName(activity.className).asSubclass(Activity::class.java)
                        reservedActivities.add(clazz.kotlin)
                    }
                } catch (e: Exception) {
                    // intents that can't be resolved to an own activity are skipped
                }
            }
        }
    }

    val subMainActivities: List<KClass<out Activity>> = listOf(
        RentMapActivity::class,
        DeliveryHomeActivity::class,
        BikeMapActivity::class
    )

    /**
     * Returns false for intents not aimed at a sub-main screen. RentMap and BikeMap give true only
     * when not already in the stack; DeliveryHome gives true when it is absent or RentMap is
     * present, e.g. DeliveryHome present with RentMap absent gives false.
     */
    fun clearSubMainStack(intent: Intent?) : Boolean {
        if (subMainActivities.none { it.qualifiedName == intent?.component?.className }) {
            return false
        }
        return when(intent?.component?.className) {
            RentMapActivity::class.qualifiedName -> {
                isActivityInStack(RentMapActivity::class).not()
            }
            DeliveryHomeActivity::class.qualifiedName -> {
                isActivityInStack(DeliveryHomeActivity::class).not() || isActivityInStack(
                    RentMapActivity::class)
            }
            BikeMapActivity::class.qualifiedName -> {
                isActivityInStack(BikeMapActivity::class).not()
            }
            else -> true
        }
    }
}
