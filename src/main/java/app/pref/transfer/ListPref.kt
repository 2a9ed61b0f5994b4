/*
 * Keeps a list in a ValuePref, serialized through a Moshi List<listItemType> type, with an empty
 * list as the default. Each method maps the stored list, and the mutating methods write the new
 * list back through set on success.
 */
package app.pref.transfer

import app.prefs.BaseCache
import kr.mellevo.optional.Optional
import java.lang.reflect.Type

class ListPref<T : Any>(prefContext: BaseCache, domainName: String, itemName: String, val listItemType: Type) : ValuePref<List<T>>(prefContext, domainName, itemName, emptyList(), com.squareup.moshi.Types.newParameterizedType(List::class.java, listItemType)) {

    /**
     * An out-of-range index wraps null instead of throwing.
     */
    fun get(index: Int) = get().map { Optional(it.getOrNull(index)) }

    fun indexOf(element: T) = get().map { it.indexOf(element) }

    fun size() = get().map { it.size }

    fun isEmpty() = get().map { it.isEmpty() }

    fun add(element: T) = get().map { it + element }.doOnSuccess { set(it) }.map { it.toList() }

    /**
     * Subtracting a single element drops only its first occurrence.
     */
    fun remove(element: T) = get().map { it - element }.doOnSuccess { set(it) }

    fun addAll(other: List<T>) = get().map { it + other }.doOnSuccess { set(it) }.map { it.toList() }

    fun removeAll(other: Set<T>) = get().map { it - other }.doOnSuccess { set(it) }
}
