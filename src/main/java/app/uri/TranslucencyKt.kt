/*
 * Switches an activity to translucent by calling Activity's non-public getActivityOptions and
 * convertToTranslucent through reflection; any failure is logged, passed to toastDebug and
 * rethrown to the caller.
 */
package app.uri

import android.app.Activity
import android.app.ActivityOptions
import app.fileops.logError
import app.recyclerview.animation.toastDebug

/** 리플렉션으로 Activity의 convertToTranslucent를 호출해 투명 상태로 전환한다. */
fun Activity.trickyConvertToTranslucent() {
    try {
        val getActivityOptions = Activity::class.java.getDeclaredMethod("getActivityOptions"); getActivityOptions.isAccessible = true
        val options = getActivityOptions.invoke(this)

        // The listener parameter type cannot be named from here, so it is found among Activity's
        // declared nested classes by its simple name.
        Activity::class.java.declaredClasses.asSequence().filter { it.simpleName == "TranslucentConversionListener" }.map {
            Activity::class.java.getDeclaredMethod("convertToTranslucent", it, ActivityOptions::class.java)
        }.forEach {
            it.isAccessible = true
            // A null listener is passed along with the options read above.
            it.invoke(this, null, options)
        }
    } catch (e: Exception) {
        logError(e, this)
        e.toastDebug()
        throw e
    }
}
