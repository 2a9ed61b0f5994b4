/*
 * Adds getOrPut to LruCache, which computes, stores and returns a value when the key is missing.
 */
package app.bridge.params

import androidx.collection.LruCache

inline fun <K : Any, V : Any> LruCache<K, V>.getOrPut(key: K, defaultValue: () -> V): V {
  val value = get(key)
  return if (value == null) {
    val answer = defaultValue()
    put(key, answer)
    answer
  } else {
    value
  }
}
