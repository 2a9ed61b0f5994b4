/*
 * Gates UI event streams by timing the gaps between items on the Android main-thread scheduler.
 * continuousUi passes items only within a quick run of events, and throttleUi passes items only
 * after a long enough gap. The Observable overloads convert to Flowable and delegate.
 */
package app.ui.extensions

import app.debug.DebugSettings
import util.ThreadChecker
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import rx.single.throwIfNot
import rx.single.withIndex
import java.util.concurrent.TimeUnit

fun <T> Observable<T>.continuousUi(
        count: Int = 2,
        cyclic: Boolean = true,
        intervalMillis: Long = 500L
): Flowable<T> {
    // DROP discards items that arrive while downstream has no outstanding demand, instead of
    // buffering them.
    return this.toFlowable(BackpressureStrategy.DROP).continuousUi(count, cyclic, intervalMillis)
}

fun <T> Observable<T>.throttleUi(intervalMillis: Long = 300L): Flowable<T> {
    // The gap is timed from the previous upstream item, dropped ones included. With taps every 200
    // ms against 300, only the first tap passes.
    return this.toFlowable(BackpressureStrategy.DROP).throttleUi(intervalMillis)
}

// Emits an item once `count` items have arrived, each within `intervalMillis` of the previous one.
fun <T> Flowable<T>.continuousUi(
        count: Int = 2,
        cyclic: Boolean = true,
        intervalMillis: Long = 500L
): Flowable<T> = this
        .onBackpressureDrop()
        .timeInterval(TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .scan(0 to Optional.none<T & Any>()) { (counter, _), t ->
            val it = if (cyclic) {
                // Trace with count 2, gaps under 500 ms: the indices run 1, 2, 1, 2, so every
                // second tap emits. A longer gap resets to 1.
                counter % count
            } else {
                // Without cycling the index keeps rising to 3, 4 and so on, so each further quick
                // tap emits.
                counter
            }
            val index = if (t.time() <= intervalMillis) it + 1 else 1
            index to t.value().asOptional()
        }
        .filter { (counter, t) -> counter >= count && t.isDefined() }
        .map { (_, t) -> t.getOrThrow() }
        .throwIfNot { !DebugSettings.DEBUG || ThreadChecker.isMain() }
        .onBackpressureDrop()

// Lets the first item through, then only items arriving at least `intervalMillis` after the previous one.
fun <T> Flowable<T>.throttleUi(intervalMillis: Long = 300L): Flowable<T> = this
        .onBackpressureDrop()
        .timeInterval(TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .withIndex()
        .filter { (index, t) -> index <= 0 || intervalMillis <= t.time() }
        .map { (_, t) -> t.value() }
        .throwIfNot { !DebugSettings.DEBUG || ThreadChecker.isMain() }
        .onBackpressureDrop()
