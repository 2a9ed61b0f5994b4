/*
 * Persists cache values through a PreferencesCache that hands out one SafePreferences bucket per
 * name. Plain items live in the bucket named by the domain, and each map gets its own bucket named
 * "domain:map". The domain bucket also keeps a "<map_names>" entry listing the maps written under
 * it, which clear uses to find those map buckets. Writes run on the caller's thread and only warn
 * on the main thread, while reads go through Callables subscribed on the io scheduler.
 */
package app.prefs

import android.content.Context
import app.fileops.ExportTask
import app.fileops.logWarn
import util.ThreadChecker
import app.util.Serializer
import com.google.firebase.messaging.CacheTask
import io.reactivex.Single
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmptySet
import kr.mellevo.pref.context.MapNames
import rx.single.subscribeOnIo
import v4.MapKeysTask
import java.lang.reflect.Type

class PrefCache(context: Context, serializer: Serializer) : BaseCache() {

    val store = PreferencesCache(context, serializer)

    override fun <T> getValue(domainName: String, itemName: String, type: Type): Single<Optional<T>> {
        return Single.fromCallable(ExportTask(this, domainName, itemName, type, 2)).subscribeOnIo() as Single<Optional<T>>
    }

    override fun <T> getMapValue(domainName: String, mapName: String, key: String, type: Type): Single<Optional<T>> {
        return Single.fromCallable(CacheTask<Any>(this, domainName, mapName, key, type, 2)).subscribeOnIo() as Single<Optional<T>>
    }

    override fun getMapKeys(domainName: String, mapName: String): Single<Set<String>> {
        return Single.fromCallable(MapKeysTask(4, domainName, this, mapName)).subscribeOnIo()
    }

    /**
     * For example domain "user" and map "cars" give the bucket "user:cars", separate from the
     * "user" bucket itself.
     */
    fun getMapBucket(domainName: String, mapName: String): SafePreferences {
        val key = "$domainName:$mapName"
        return store.obtain(key)
    }

    @Synchronized
    fun addMapName(domainName: String, mapName: String) {
        val bucket = store.obtain(domainName)
        val names = bucket.get<MapNames>("<map_names>", MapNames::class.java)?.names ?: setOf()
        bucket.put("<map_names>", MapNames(names.plus(mapName)), MapNames::class.java)
    }

    override fun <T> putValue(domainName: String, itemName: String, value: T, type: Type) {
        if (ThreadChecker.isMain) {
            logWarn("putValue() on main Thread. domainName=$domainName, itemName=$itemName, value=$value", this)
        }
        val bucket = store.obtain(domainName)
        bucket.put(itemName, value, type)
    }

    override fun <T> putMapValue(domainName: String, mapName: String, key: String, value: T, type: Type) {
        if (ThreadChecker.isMain) {
            logWarn("putMapValue() on main Thread. domainName=$domainName, itemName=$mapName, key=$key, value=$value", this)
        }
        getMapBucket(domainName, mapName).put(key, value, type)

        // The name is recorded on every put; adding it again changes nothing, since the names form
        // a set.
        addMapName(domainName, mapName)
    }

    override fun removeValue(domainName: String, itemName: String) {
        if (ThreadChecker.isMain) {
            logWarn("removeValue() on main Thread. domainName=$domainName, itemName=$itemName", this)
        }
        val bucket = store.obtain(domainName)
        bucket.remove(itemName)
    }

    override fun removeMapValue(domainName: String, mapName: String, key: String) {
        if (ThreadChecker.isMain) {
            logWarn("removeMapValue() on main Thread. domainName=$domainName, itemName=$mapName, key=$key", this)
        }
        getMapBucket(domainName, mapName).remove(key)

        // Also records the map name, so a map stays listed after its keys are removed one by one,
        // until removeMap drops it.
        addMapName(domainName, mapName)
    }

    @Synchronized
    override fun removeMap(domainName: String, mapName: String) {
        if (ThreadChecker.isMain) {
            logWarn("removeMap() on main Thread. domainName=$domainName, itemName=$mapName", this)
        }
        // The map bucket is emptied before its name is dropped from the list.
        getMapBucket(domainName, mapName).clear()
        val bucket = store.obtain(domainName)
        val names = bucket.get<MapNames>("<map_names>", MapNames::class.java)?.names ?: setOf()
        bucket.put("<map_names>", MapNames(names.minus(mapName)), MapNames::class.java)
    }

    override fun clear(domainName: String) {
        // Each listed map bucket is cleared first, because the list lives in the domain bucket and
        // clearing that bucket first would lose the names. For example, names {cars, trips} under
        // "user" empty "user:cars" and "user:trips", then "user".
        store.obtain(domainName).get<MapNames>("<map_names>", MapNames::class.java)
            .asOptional()
            .map(MapNamesSelector)
            .getOrEmptySet()
            .forEach { mapName ->
                val bucket = getMapBucket(domainName, mapName)
                bucket.clear()
            }
        store.obtain(domainName).clear()
    }
}
