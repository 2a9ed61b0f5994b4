/*
 * Exposes one stored map of T values, found by domain and item name, as reactive reads and writes
 * over BaseCache. Each write or removal, whether blocking or Single-based, sends a signal on the
 * shared changes processor after the cache call. flowable re-reads its key on every such signal. A
 * change to any key therefore refreshes every per-key stream. Reads return Optional, so a missing
 * key is a normal result. all builds the map by reading the key set and then each value.
 */
package app.pref.transfer

import app.prefs.BaseCache
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.toObservable
import java.lang.reflect.Type
import kr.mellevo.optional.Optional
import rx.single.onNextIrrelevant
import rx.single.Irrelevant

@Suppress("LongLine", "NestedLambdaShadowedImplicitParameter")
class MapPref<T : Any>(
    prefContext: BaseCache,
    domainName: String,
    itemName: String,
    val mapItemType: Type
) : PreferenceItem(prefContext, domainName, itemName) {

    /**
     * Carries no data, only the fact that something in the map changed; serialized so emitters on
     * different threads are delivered one at a time.
     */
    private val changes = PublishProcessor.create<Irrelevant>().toSerialized()

    override fun clear() {
        prefContext.removeMap(domainName, itemName)
        changes.onNextIrrelevant()
    }

    /**
     * The signal is sent only after the removal Single succeeds; a failed removal emits nothing.
     */
    override fun clearSingle(): Single<Irrelevant> = prefContext.removeMapSingle(domainName, itemName).flatMap {
        changes.onNextIrrelevant()
        Single.just(it)
    }

    fun contains(key: String): Single<Boolean> = get(key).map(Optional<T>::isDefined)

    /**
     * Each change triggers a fresh get(key), and distinctUntilChanged drops re-reads equal to the
     * last value, so edits to other keys usually produce no emission here.
     */
    fun flowable(key: String): Flowable<Optional<T>> = changes.flatMapSingle { get(key) }
        .startWith(get(key).toFlowable())
        .distinctUntilChanged()
        .onBackpressureLatest()

    operator fun get(key: String): Single<Optional<T>> = prefContext.getMapValue(domainName, itemName, key, mapItemType)

    /**
     * flatMapSingle lets the reads finish in any order, so the LinkedHashMap holds keys in
     * completion order rather than the order of keys().
     */
    val all: Single<Map<String, T>> get() = keys().flatMap { keys ->
        if (keys.isEmpty()) {
            Single.just(emptyMap())
        } else {
            keys.toObservable()
                .flatMapSingle { key -> get(key).map { key to it } }
                .reduce(LinkedHashMap<String, T>()) { itemMap, pair ->
                    val (key, value) = pair
                    // Keys whose value reads as undefined are skipped, so all can hold fewer
                    // entries than keys() returns.
                    if (value.isDefined) {
                        itemMap[key] = value.value!!
                    }
                    itemMap
                }
        }
    }

    fun keys(): Single<Set<String>> = prefContext.getMapKeys(domainName, itemName)

    fun put(key: String, value: @UnsafeVariance T?) {
        prefContext.putMapValue(domainName, itemName, key, value, mapItemType)
        changes.onNextIrrelevant()
    }

    operator fun set(key: String, value: @UnsafeVariance T?) = put(key, value)

    fun putAll(map: Map<String, @UnsafeVariance T>) {
        // Calls put once per entry, so a map of 3 entries sends 3 change signals and each flowable
        // re-reads 3 times.
        map.forEach { put(it.key, it.value) }
    }

    fun putSingle(key: String, value: @UnsafeVariance T?): Single<Optional<T>> =
        prefContext.putMapValueSingle(domainName, itemName, key, value, mapItemType)
            .flatMap {
                changes.onNextIrrelevant()
                // Returns the value passed in, wrapped, rather than re-reading what was stored.
                Single.just(Optional(value))
            }

    fun remove(key: String) {
        prefContext.removeMapValue(domainName, itemName, key)
        changes.onNextIrrelevant()
    }

    fun removeKeysSingle(keys: Collection<String>): Single<Irrelevant> =
        Flowable.fromIterable(keys).concatMapSingle { removeSingle(it) }.toList().map { Irrelevant }

    fun removeSingle(key: String): Single<Irrelevant> = prefContext.removeMapValueSingle(domainName, itemName, key)
        .flatMap {
            changes.onNextIrrelevant()
            Single.just(it)
        }
}
