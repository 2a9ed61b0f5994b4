/*
 * Top-level forms of ActivityFinisher's after-start step, each returning the screen's
 * StartTransition, or null when the object is not a BaseActivity.
 */
package gt

fun afterActivityRequest(activity: Any) = ActivityFinisher.afterStartRequest(activity)

fun onActivityRequested(activity: Any) = ActivityFinisher.afterStartRequest(activity)

/**
 * The top-level function and the receiver form below would both compile to a static
 * afterStartActivity(Object), so this one takes another JVM name to avoid the clash.
 */
@JvmName("afterStartActivityOf")
fun afterStartActivity(activity: Any) = ActivityFinisher.afterStartActivity(activity)

fun Any.afterStartActivity() = ActivityFinisher.afterStartActivity(this)
