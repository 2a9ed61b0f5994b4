/*
 * Puts two in-memory LRU caches in front of another BaseCache: one for single items and one for
 * map entries. Writes and removals update the cache first and then forward to the delegate. Reads
 * check the cache, fall back to the delegate only on a miss, and cache whatever it returns. A
 * removal is cached as an empty value, so later reads answer empty without asking the delegate.
 * Mutating calls on the main thread log a warning but still run.
 */
package app.prefs

import app.prefs.BaseCache
import app.bridge.params.getOrPut
import app.fileops.logWarn
import io.reactivex.Single
import java.lang.reflect.Type
import kr.mellevo.optional.Optional
import androidx.collection.LruCache
import rx.single.subscribeOnIo
import util.ThreadChecker

class CachingPreferenceStore(delegate: BaseCache) : BaseCache() {

   private val delegate = delegate
   internal val valueCache = ValueCache()
   internal val mapCache = MapCache()

   override fun <T> putValue(domainName: String, itemName: String, value: T, type: Type) {
      if (ThreadChecker.isMain()) {
         logWarn("putValue() on main Thread. domainName=$domainName, itemName=$itemName, value=$value", this)
      }
      valueCache.putEntry(domainName, itemName, value)
      delegate.putValue(domainName, itemName, value, type)
   }

   override fun <T> putMapValue(domainName: String, mapName: String, key: String, value: T, type: Type) {
      if (ThreadChecker.isMain()) {
         logWarn("putMapValue() on main Thread. domainName=$domainName, mapName=$mapName, key=$key, value=$value", this)
      }
      mapCache.putEntry(domainName, mapName, key, value)
      delegate.putMapValue(domainName, mapName, key, value, type)
   }

   override fun <T> getValue(domainName: String, itemName: String, type: Type): Single<Optional<T>> {
      // For example, the first read of an item finds an empty outer Optional, so the delegate is
      // queried and its result, even an empty one, is cached. A second read finds the outer
      // Optional present and returns the inner value directly.
      return valueCache.getEntry<T>(domainName, itemName).flatMap { entry ->
         entry.getOrNull()?.let { Single.just(it) }
            ?: delegate.getValue<T>(domainName, itemName, type)
               .doOnSuccess { valueCache.putEntry(domainName, itemName, it.getOrNull()) }
      }.subscribeOnIo()
   }

   /**
    * Always reads the delegate, since MapCache holds only individual entries and cannot tell which
    * keys a map has.
    */
   override fun getMapKeys(domainName: String, mapName: String): Single<Set<String>> {
      return delegate.getMapKeys(domainName, mapName)
   }

   override fun <T> getMapValue(
      domainName: String,
      mapName: String,
      key: String,
      type: Type
   ): Single<Optional<T>> {
      return mapCache.getEntry<T>(domainName, mapName, key).flatMap { entry ->
         entry.getOrNull()?.let { Single.just(it) }
            ?: delegate.getMapValue<T>(domainName, mapName, key, type)
               .doOnSuccess { mapCache.putEntry(domainName, mapName, key, it.getOrNull()) }
      }.subscribeOnIo()
   }

   override fun removeValue(domainName: String, itemName: String) {
      if (ThreadChecker.isMain()) {
         logWarn("removeValue() on main Thread. domainName=$domainName, itemName=$itemName", this)
      }
      // Stores an empty value instead of evicting, so getValue answers empty from memory rather
      // than asking the delegate again.
      valueCache.putEntry(domainName, itemName, null)
      delegate.removeValue(domainName, itemName)
   }

   override fun removeMapValue(domainName: String, mapName: String, key: String) {
      if (ThreadChecker.isMain()) {
         logWarn("removeMapValue() on main Thread. domainName=$domainName, mapName=$mapName, key=$key", this)
      }
      mapCache.putEntry(domainName, mapName, key, null)
      delegate.removeMapValue(domainName, mapName, key)
   }

   override fun removeMap(domainName: String, mapName: String) {
      if (ThreadChecker.isMain()) {
         logWarn("removeMap() on main Thread. domainName=$domainName, mapName=$mapName", this)
      }
      // This only empties the map's inner cache, so later reads of the map miss and go to the
      // delegate; removeMapValue instead caches the absence.
      mapCache.removeMap(domainName, mapName)
      delegate.removeMap(domainName, mapName)
   }

   override fun clear(domainName: String) {
      // Both caches are emptied for every domain, not only domainName, while the delegate is
      // cleared only for the given domain.
      valueCache.clear()
      mapCache.clear()
      delegate.clear(domainName)
   }

   companion object {

      /**
       * Joins the two names with a colon. For example, "user" and "theme" give "user:theme";
       * MapCache passes the map name as the second part.
       */
      internal fun getCacheKey(domainName: String, itemName: String): String =
         "$domainName:$itemName"
   }

   internal class ValueCache {

      /**
       * Holds up to 256 items, evicting the least recently used. The Optional wrapper lets a
       * cached null differ from no entry.
       */
      private val entries: LruCache<String, Optional<Any>> =
         LruCache(256)

      // An empty outer Optional means a cache miss; the inner one is the cached (possibly empty) value.
      internal fun <T> getEntry(domainName: String, itemName: String): Single<Optional<Optional<T>>> {
         val cacheKey = getCacheKey(domainName, itemName)
         return Single.fromCallable { Optional(entries[cacheKey]) }
            .map { it as Optional<Optional<T>> }
            .subscribeOnIo()
      }

      internal fun <T> putEntry(domainName: String, itemName: String, value: T?) {
         val cacheKey = getCacheKey(domainName, itemName)
         entries.put(cacheKey, Optional(value))
      }

      internal fun clear() {
         entries.evictAll()
      }

      companion object
   }

   internal class MapCache {

      private val entries: LruCache<String, LruCache<String, Optional<Any>>> =
         LruCache(32)

      // An empty outer Optional means a cache miss; the inner one is the cached (possibly empty) value.
      internal fun <T> getEntry(domainName: String,
                                mapName: String,
                                key: String): Single<Optional<Optional<T>>> {
         val cacheKey = getCacheKey(domainName, mapName)
         return Single.fromCallable { Optional(entries[cacheKey]?.get(key)) }
            .map { it as Optional<Optional<T>> }
            .subscribeOnIo()
      }

      internal fun <T> putEntry(domainName: String, mapName: String, key: String, value: T?) {
         val cacheKey = getCacheKey(domainName, mapName)
         // getOrPut supplies a new 32-key inner cache when this map has none yet. A null value is
         // stored as an empty Optional to record absence.
         entries.getOrPut(cacheKey) { LruCache(32) }.put(key, Optional(value))
      }

      internal fun removeMap(domainName: String, mapName: String) {
         entries[getCacheKey(domainName, mapName)]?.evictAll()
      }

      internal fun clear() {
         entries.evictAll()
      }

      companion object
   }
}
