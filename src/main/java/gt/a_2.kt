package gt

/**
 * The shrinker's merged form of [ActivityFinisher] steps, kept under the names its callers use.
 */
object a_2 {
    @JvmStatic
    fun A(activity: Any) = ActivityFinisher.afterStartRequest(activity)

    @JvmStatic
    fun o(first: String, second: String) = ActivityFinisher.concat(first, second)
}

fun afterActivityRequest(activity: Any) = ActivityFinisher.afterStartRequest(activity)

fun onActivityRequested(activity: Any) = ActivityFinisher.afterStartRequest(activity)

@JvmName("afterStartActivityOf")
fun afterStartActivity(activity: Any) = ActivityFinisher.afterStartActivity(activity)

fun Any.afterStartActivity() = ActivityFinisher.afterStartActivity(this)
