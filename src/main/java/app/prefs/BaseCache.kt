/*
 * Defines a cache addressed by a domain name plus either an item name or a map name and key.
 * Subclasses supply blocking writes and removals and Single-based reads. The base class adds
 * Single wrappers for the writes that subscribe on the io scheduler, so callers don't block their
 * own thread. Every read and write carries a reflection Type that an implementation can use to
 * convert stored values.
 */
package app.prefs

import com.google.firebase.messaging.CacheTask
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import java.lang.reflect.Type
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import rx.single.irrelevant
import rx.single.subscribeOnIo

abstract class BaseCache {
    abstract fun <T> getValue(domainName: String, itemName: String, type: Type): Single<Optional<T>>
    abstract fun <T> getMapValue(domainName: String, mapName: String, key: String, type: Type): Single<Optional<T>>
    abstract fun getMapKeys(domainName: String, mapName: String): Single<Set<String>>

    abstract fun <T> putValue(domainName: String, itemName: String, value: T, type: Type)
    abstract fun <T> putMapValue(domainName: String, mapName: String, key: String, value: T, type: Type)

    abstract fun removeValue(domainName: String, itemName: String)
    abstract fun removeMapValue(domainName: String, mapName: String, key: String)
    abstract fun removeMap(domainName: String, mapName: String)
    abstract fun clear(domainName: String)

    fun <T> putValueSingle(domainName: String, itemName: String, value: T, type: Type): Single<Optional<T>> {
        // Delegates to CacheTask with task type 1. The result is cast unchecked to
        // Single<Optional<T>>, so a wrong element type only fails where the emitted value is used.
        return Single.fromCallable(CacheTask<Any>(this, domainName, itemName, value, type, 1)).subscribeOnIo() as Single<Optional<T>>
    }

    fun <T> putMapValueSingle(domainName: String, mapName: String, key: String, value: T, type: Type): Single<Optional<T>> {
        // Runs the blocking putMapValue first and then emits the written value as an Optional, so
        // subscribers see it only after the write has returned.
        return Single.fromCallable { putMapValue(domainName, mapName, key, value, type); value.asOptional() as Optional<T> }.subscribeOnIo()
    }

    fun removeValueSingle(domainName: String, itemName: String) = Singles.irrelevant { removeValue(domainName, itemName) }.subscribeOnIo()
    fun removeMapValueSingle(domainName: String, mapName: String, key: String) = Singles.irrelevant { removeMapValue(domainName, mapName, key) }.subscribeOnIo()
    fun removeMapSingle(domainName: String, mapName: String) = Singles.irrelevant { removeMap(domainName, mapName) }.subscribeOnIo()
    fun clearSingle(domainName: String) = Singles.irrelevant { clear(domainName) }.subscribeOnIo()
}
