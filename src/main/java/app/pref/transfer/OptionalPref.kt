/*
 * Wraps a single stored value that may be absent, read and written through BaseCache with the
 * given Type. Here the changes processor carries the new value itself, so flowable emits written
 * values directly without re-reading the cache. Clearing pushes Optional(null). Every write sends
 * its value only after the cache call returns or its Single succeeds.
 */
package app.pref.transfer

import app.prefs.BaseCache
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import java.lang.reflect.Type
import kr.mellevo.optional.Optional
import rx.single.Irrelevant

@Suppress("LongLine")
class OptionalPref<T : Any>(
    prefContext: BaseCache,
    domainName: String,
    itemName: String,
    val type: Type
) : PreferenceItem(prefContext, domainName, itemName) {
    private val changes = PublishProcessor.create<Optional<T>>().toSerialized()

    override fun clear() {
        prefContext.removeValue(domainName, itemName)
        changes.onNext(Optional(null))
    }

    override fun clearSingle(): Single<Irrelevant> = prefContext.removeValueSingle(domainName, itemName)
        .flatMap {
            changes.onNext(Optional(null))
            Single.just(it)
        }

    fun first(): Single<Optional<T>> = get()

    // Completes empty when no value is stored
    fun firstElement(): Maybe<T> = get().filter(Optional<T>::isDefined)
        .map(Optional<T>::getOrThrow)

    /**
     * The initial read is emitted first, then pushed values; distinctUntilChanged suppresses
     * writes equal to the previous emission.
     */
    fun flowable(): Flowable<Optional<T>> = changes
        .startWith(get().toFlowable())
        .distinctUntilChanged()
        .onBackpressureLatest()

    fun get(): Single<Optional<T>> = prefContext.getValue(domainName, itemName, type)

    fun isDefined(): Single<Boolean> = get().map(Optional<T>::isDefined)

    fun isEmpty(): Single<Boolean> = get().map(Optional<T>::isEmpty)

    /**
     * Subscribers see Optional(value) even when value is null, matching what clear emits.
     */
    fun set(value: T?) {
        prefContext.putValue(domainName, itemName, value, type)
        changes.onNext(Optional(value))
    }

    fun setSingle(value: T?): Single<Optional<T>> =
        prefContext.putValueSingle(domainName, itemName, value, type)
            .flatMap {
                changes.onNext(Optional(value))
                // Returns the argument wrapped in Optional, not the result produced by
                // putValueSingle.
                Single.just(Optional(value))
            }
}
