package rx.single

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

/**
 * Resubscribes as [handler] signals, works on IO, delivers on main and keeps only the newest item under backpressure.
 */
fun <T : Any> Flowable<T>.repeatWhenMainLatest(handler: Function<in Flowable<Any>, out Publisher<*>>): Flowable<T> =
    repeatWhen(handler).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onBackpressureLatest()

/**
 * Resubscribes as [handler] signals and keeps only the newest item under backpressure, on the caller's threads.
 */
fun <T : Any> Flowable<T>.repeatWhenEndLatest(handler: Function<in Flowable<Any>, out Publisher<*>>): Flowable<T> =
    repeatWhen(handler).onBackpressureLatest()
