/*
 * Observable shorthands: the observeOn helpers move downstream work to the IO pool or the Android
 * main thread, subscribeOnIo subscribes on IO, and mapIrrelevant turns every item into Irrelevant.
 */
package rx.single

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rx.single.Irrelevant

fun <T : Any> Observable<T>.mapIrrelevant(): Observable<Irrelevant> = map { Irrelevant }

fun <T> Observable<T>.observeOnIo(): Observable<T> = observeOn(Schedulers.io())

fun <T> Observable<T>.observeOnMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.subscribeOnIo(): Observable<T> = subscribeOn(Schedulers.io())
