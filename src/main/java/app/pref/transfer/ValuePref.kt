/*
 * Wraps a single stored value that falls back to defaultValue when nothing is stored, so reads
 * never yield an absent value. With setOnInit, construction writes the current or default value
 * back, and clearing stores the default instead of removing the entry. Every write pushes the new
 * value on changes, which flowable forwards after an initial read.
 */
package app.pref.transfer

import app.prefs.BaseCache
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import java.lang.reflect.Type
import rx.single.mapIrrelevant
import rx.single.Irrelevant

open class ValuePref<T : Any>(
    prefContext: BaseCache,
    domainName: String,
    itemName: String,
    val defaultValue: @UnsafeVariance T,
    val type: Type,
    private val setOnInit: Boolean = false
) : PreferenceItem(prefContext, domainName, itemName) {

    private val changes = PublishProcessor.create<@UnsafeVariance T>().toSerialized()

    /**
     * changes is declared above this block, so it already exists when set emits here; the read
     * blocks the constructing thread.
     */
    init {
        // Writes the current (or default) value back so it is always stored
        if (setOnInit) set(get().blockingGet())
    }

    override fun clear() {
        if (setOnInit) set(defaultValue) else {
            prefContext.removeValue(domainName, itemName)
            changes.onNext(defaultValue)
        }
    }

    /**
     * With setOnInit the default is written rather than removed, and the result is reduced to
     * Irrelevant.
     */
    override fun clearSingle(): Single<Irrelevant> = if (setOnInit) setSingle(defaultValue).mapIrrelevant()
    else prefContext.removeValueSingle(domainName, itemName)
        .flatMap {
            changes.onNext(defaultValue)
            Single.just(it)
        }

    fun first() = get()

    /**
     * distinctUntilChanged sits before startWith, so the initial read is not compared: with 5
     * stored, calling set(5) emits 5 twice.
     */
    fun flowable(): Flowable<T> = changes.distinctUntilChanged()
        .startWith(get().toFlowable())
        .onBackpressureLatest()

    /**
     * If nothing is stored and the default is 10, this emits 10.
     */
    fun get(): Single<T> = prefContext.getValue<T>(domainName, itemName, type)
        .map { it.getOrElse(defaultValue) }

    fun set(value: @UnsafeVariance T) {
        prefContext.putValue(domainName, itemName, value, type)
        changes.onNext(value)
    }

    fun setSingle(value: @UnsafeVariance T): Single<T> =
        prefContext.putValueSingle(domainName, itemName, value, type)
            .flatMap {
                changes.onNext(value)
                // Returns what putValueSingle reports, unwrapped with getOrThrow, rather than the
                // argument passed in.
                Single.just(it.getOrThrow())
            }
}
