package gt

import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseActivity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.lang.reflect.Type
import kr.mellevo.optional.Optional
import org.reactivestreams.Publisher

/**
 * Small steps that inlined code shares, kept under the names their callers use.
 *
 * The after-start steps end a start request the way BaseActivity's inline starters end: with the
 * screen's StartTransition, on which a caller may pick the animation. They run whether or not the
 * start went through, and finish nothing.
 */
object ActivityFinisher {

    fun finish(activity: Any): BaseActivity.StartTransition? = (activity as? BaseActivity)?.StartTransition()

    fun finishWithoutTransition(activity: Any) = finish(activity)
    fun afterStartRequest(activity: Any) = finish(activity)
    fun afterStartActivity(activity: Any) = finish(activity)
    fun afterStart(activity: Any) = finish(activity)
    fun afterLaunch(activity: Any) = finish(activity)
    fun afterLaunchRequest(activity: Any) = finish(activity)
    fun afterRequest(activity: Any) = finish(activity)
    fun handle(activity: Any) = finish(activity)
    fun onRequestFinished(activity: Any) = finish(activity)
    fun onStarted(activity: Any) = finish(activity)

    /** True when the optional holds a value; name is the checked parameter's name. */
    fun isPresent(optional: Optional<*>, name: String): Boolean = optional.isDefined

    fun checkDefined(optional: Optional<*>, name: String): Boolean = isPresent(optional, name)

    /** The flag an optional holds; an empty optional reads as false. */
    fun booleanOf(optional: Optional<Boolean>, name: String, value: Optional<Boolean>): Boolean = value.value == true

    /** A Moshi adapter for type with no qualifiers; message is kept for the null check. */
    fun <T> adapter(moshi: Moshi, type: Type?, name: String, message: String): JsonAdapter<T> =
        moshi.adapter(requireNotNull(type) { message }, emptySet(), name)

    fun <T> moshiAdapter(moshi: Moshi, type: Type?, name: String, message: String): JsonAdapter<T> =
        adapter(moshi, type, name, message)

    fun <T> adapterOf(moshi: Moshi, type: Type?, name: String, message: String): JsonAdapter<T> =
        adapter(moshi, type, name, message)

    /** source resubscribed whenever handler's stream says so; message is kept for the null check. */
    fun <T> repeatWhenEnd(source: Flowable<T>, handler: Function<in Flowable<*>, out Publisher<*>>, message: String): Flowable<T> =
        source.repeatWhen(handler)

    /** As [repeatWhenEnd], keeping only the latest item under backpressure. */
    fun <T> repeatWhenLatest(
        source: Flowable<T>,
        handler: Function<in Flowable<*>, out Publisher<*>>,
        message: String,
        latestMessage: String,
    ): Flowable<T> = source.repeatWhen(handler).onBackpressureLatest()

    /** The text as built into a StringBuilder of the given capacity. */
    fun buildString(capacity: Int, text: String, message: String): String =
        StringBuilder(capacity).append(text).toString()

    fun concat(first: String, second: String): String = first + second

    /** The value at fraction between from and to, where start is the value at fraction 0. */
    @JvmStatic
    fun lerp(to: Float, from: Float, fraction: Float, start: Float): Float = start + fraction * (to - from)

    /** Keeps at most max views of viewType in pool. */
    fun setPoolSize(type: Any, max: Int, pool: RecyclerView.RecycledViewPool, viewType: Int) =
        pool.setMaxRecycledViews(viewType, max)
}
