/*
 * Keeps cache values in one in-memory map per instance, with keys that join domain, map and item
 * names with colons, so nothing outlives the instance. Writes and removals run on the caller's
 * thread and only log a warning on the main thread. Reads are wrapped in Singles subscribed on the
 * io scheduler. Removing a whole map or domain works by prefix matching over the joined keys.
 */
package app.prefs

import app.fileops.ExportTask
import app.fileops.logWarn
import util.ThreadChecker
import io.reactivex.Single
import kr.mellevo.optional.Optional
import rx.single.subscribeOnIo
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory cache that keeps key:value pairs per domain.
 */
class MemoryCache: BaseCache() {

    /**
     * Absent and null-valued entries differ: a stored null is kept as an empty Optional under its
     * key, while a missing key has no entry. Writes come from several io threads at once (the map
     * provider and its timestamp are stored in parallel), so the map is a concurrent one.
     */
    val entries: MutableMap<String, Optional<Any>> = ConcurrentHashMap()

    companion object {
        // For example itemKey("user", "token") gives "user:token" and mapKey("user", "cars", "42")
        // gives "user:cars:42". The public getters expose the same format to code outside this
        // class.
        private fun itemKey(domainName: String, itemName: String) = "$domainName:$itemName"
        private fun mapKey(domainName: String, mapName: String, item: String) = "$domainName:$mapName:$item"
        fun getItemKey(domainName: String, itemName: String) = itemKey(domainName, itemName)
        fun getMapKey(domainName: String, mapName: String, item: String) = mapKey(domainName, mapName, item)
    }

    override fun getMapKeys(domainName: String, mapName: String): Single<Set<String>> {
        return Single.fromCallable(PrefKeyCallable(domainName, mapName, this)).subscribeOnIo() as Single<Set<String>>
    }

    /**
     * The type argument is not forwarded. The lookup is delegated to PrefKeyCallable with this
     * cache, and the result is cast unchecked to the caller's element type.
     */
    override fun <T> getValue(domainName: String, itemName: String, type: Type): Single<Optional<T>> {
        return Single.fromCallable(PrefKeyCallable(this, domainName, itemName)).subscribeOnIo() as Single<Optional<T>>
    }

    override fun <T> getMapValue(domainName: String, mapName: String, key: String, type: Type): Single<Optional<T>> {
        return Single.fromCallable(ExportTask(this, domainName, mapName, key, 1)).subscribeOnIo() as Single<Optional<T>>
    }

    override fun <T> putValue(domainName: String, itemName: String, value: T, type: Type) {
        // Only warns; the write still happens on the calling thread.
        if (ThreadChecker.isMain) {
            logWarn("putValue() on main Thread. domainName=$domainName, itemName=$itemName, value=$value", this)
        }
        val key = itemKey(domainName, itemName)
        entries[key] = Optional<Any>(value)
    }

    override fun <T> putMapValue(domainName: String, mapName: String, key: String, value: T, type: Type) {
        if (ThreadChecker.isMain) {
            logWarn("putMapValue() on main Thread. domainName=$domainName, mapName=$mapName, key=$key, value=$value", this)
        }
        val itemKey = mapKey(domainName, mapName, key)
        entries[itemKey] = Optional<Any>(value)
    }

    override fun removeValue(domainName: String, itemName: String) {
        if (ThreadChecker.isMain) {
            logWarn("removeValue() on main Thread. domainName=$domainName, itemName=$itemName", this)
        }
        val key = itemKey(domainName, itemName)
        entries.remove(key)
    }

    override fun removeMapValue(domainName: String, mapName: String, key: String) {
        if (ThreadChecker.isMain) {
            logWarn("removeMapValue() on main Thread. domainName=$domainName, mapName=$mapName, key=$key", this)
        }
        entries.remove(mapKey(domainName, mapName, key))
    }

    override fun removeMap(domainName: String, mapName: String) {
        if (ThreadChecker.isMain) {
            logWarn("removeMap() on main Thread. domainName=$domainName, mapName=$mapName", this)
        }
        // With an empty item the prefix is "domain:map:", e.g. "user:cars:", so entries of a map
        // named "cars2" don't match.
        val mapNameKey = mapKey(domainName, mapName, "")
        // filter copies the matching keys into a list before any removal, so keys added
        // concurrently after that snapshot stay in the map.
        entries.keys.filter {
            it.startsWith(mapNameKey)
        }.forEach {
            entries.remove(it)
        }
    }

    override fun clear(domainName: String) {
        // The prefix "domain:" matches plain items and map entries of the domain alike, since map
        // keys start with the same domain prefix.
        val domeinNameKey = itemKey(domainName, "")
        entries.keys.filter {
            it.startsWith(domeinNameKey)
        }.forEach {
            entries.remove(it)
        }
    }

    /**
     * Returns its argument unchanged, as PassThroughFunction below also does.
     */
    object IdentityFunction : (Any) -> Any {
        override fun invoke(p1: Any): Any {
            return p1
        }
    }

    object PassThroughFunction : Function1<Any, Any> {
        override fun invoke(value: Any): Any = value
    }
}
