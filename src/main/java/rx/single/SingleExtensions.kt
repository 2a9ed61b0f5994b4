package rx.single

import io.reactivex.Observable as b0_2
import io.reactivex.android.schedulers.AndroidSchedulers as a_2
import io.reactivex.schedulers.Schedulers as b_2
import rx.single.Irrelevant

/**
 * Discards the value; only the success or error signal is kept.
 */
fun <T : Any> b0_2<T>.mapIrrelevant(): b0_2<Irrelevant> = map { Irrelevant }

/**
 * Moves downstream work onto the io scheduler; upstream still runs where subscribed.
 */
fun <T> b0_2<T>.observeOnIo(): b0_2<T> = observeOn(b_2.io())

fun <T> b0_2<T>.observeOnMain(): b0_2<T> = observeOn(a_2.mainThread())

fun <T> b0_2<T>.subscribeOnIo(): b0_2<T> = subscribeOn(b_2.io())
