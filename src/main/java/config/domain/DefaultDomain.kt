/*
 * Holds one named domain of preferences. Each define call builds a ValuePref, OptionalPref,
 * ListPref or MapPref that is bound to the shared BaseCache and to this domain's name. The call
 * then records the pref in a synchronized registry and returns it. Lookups by item name scan that
 * registry, and the clear operations pass the domain name to the cache. The name checks run in the
 * constructor, so an invalid name fails before any item can be defined. Overloads that take a
 * default return a ValuePref, and overloads that take only a name (plus a class for objects)
 * return an OptionalPref.
 */
package config.domain

import rx.single.Irrelevant
import app.pref.transfer.ListPref
import app.pref.transfer.MapPref
import app.pref.transfer.OptionalPref
import app.pref.transfer.PreferenceItem
import app.pref.transfer.ValuePref
import app.prefs.BaseCache
import app.uri.checkDebug
import io.reactivex.Single
import kotlin.reflect.KClass

open class DefaultDomain(protected val context: BaseCache, final override val domainName: String) :
    Domain {
    // Domain names must not contain reserved tokens nor equal a flavor postfix.
    init {
        // indexOfAny returns -1 only when no reserved token occurs anywhere in the name. For
        // example, "user:prefs" fails here because it contains the divider, and require then
        // throws IllegalArgumentException.
        require(domainName.indexOfAny(DomainConstants.RESERVED_TOKENS) < 0)
        // Only exact equality with a flavor postfix is rejected: "_memory" fails, while
        // "user_memory" passes.
        require(domainName !in DomainConstants.NAME_VARIATIONS)
    }

    /**
     * Insertion-ordered set of every item defined on this instance. All reads and writes lock on
     * the set itself.
     */
    private val definedItems = mutableSetOf<PreferenceItem>()
    private fun registerItem(item: PreferenceItem) {
        synchronized(definedItems) {
            // add returns false and leaves the set unchanged when an equal item is already
            // present. That flag goes to checkDebug together with a message object that builds its
            // text only when invoked.
            val added = definedItems.add(item)
            checkDebug(added, DuplicateItemMessage(item))
        }
    }

    /**
     * Scans linearly under the same lock as registration. Because the set keeps insertion order,
     * the earliest defined item with a matching name is returned, or null when none matches.
     */
    override fun getDefinedItem(itemName: String): PreferenceItem? {
        synchronized(definedItems) {
            for (item in definedItems) {
                if (item.itemName == itemName) {
                    return item
                }
            }
        }
        return null
    }

    override fun clear() {
        // Works through the shared cache by domain name. It does not touch the registry of defined
        // items, which stays intact.
        context.clear(domainName)
    }

    override fun clearSingle(): Single<Irrelevant> {
        // Asynchronous counterpart of clear; the returned Single comes straight from the cache.
        return context.clearSingle(domainName)
    }

    fun defineBoolean(
        itemName: String, valueDefault: Boolean, isTransferable: Boolean = false
    ): ValuePref<Boolean> {
        // isTransferable is passed through as setOnInit. Registration happens only after the
        // constructor returns, so a failing constructor leaves nothing registered.
        val value = ValuePref(
            prefContext = context,
            domainName = domainName,
            itemName = itemName,
            defaultValue = valueDefault,
            type = Boolean::class.java,
            setOnInit = isTransferable
        )
        registerItem(value)
        return value
    }

    fun defineDouble(
        itemName: String, valueDefault: Double, isTransferable: Boolean = false
    ): ValuePref<Double> {
        val value = ValuePref(
            prefContext = context,
            domainName = domainName,
            itemName = itemName,
            defaultValue = valueDefault,
            type = Double::class.java,
            setOnInit = isTransferable
        )
        registerItem(value)
        return value
    }

    fun defineFloat(
        itemName: String, valueDefault: Float, isTransferable: Boolean = false
    ): ValuePref<Float> {
        val value = ValuePref(
            prefContext = context,
            domainName = domainName,
            itemName = itemName,
            defaultValue = valueDefault,
            type = Float::class.java,
            setOnInit = isTransferable
        )
        registerItem(value)
        return value
    }

    fun defineInt(
        itemName: String, valueDefault: Int, isTransferable: Boolean = false
    ): ValuePref<Int> {
        val value = ValuePref(
            prefContext = context,
            domainName = domainName,
            itemName = itemName,
            defaultValue = valueDefault,
            type = Int::class.java,
            setOnInit = isTransferable
        )
        registerItem(value)
        return value
    }

    fun <T : Any> defineList(
        itemName: String,
        itemClazz: KClass<T>,
    ): ListPref<T> {
        // Lists take no default value. The element type reaches the pref as a Java Class object.
        val pref = ListPref<T>(
            context,
            domainName,
            itemName,
            itemClazz.java
        )
        registerItem(pref)
        return pref
    }

    fun defineLong(
        itemName: String, valueDefault: Long, isTransferable: Boolean = false
    ): ValuePref<Long> {
        val value = ValuePref(
            prefContext = context,
            domainName = domainName,
            itemName = itemName,
            defaultValue = valueDefault,
            type = Long::class.java,
            setOnInit = isTransferable
        )
        registerItem(value)
        return value
    }

    fun <T : Any> defineMap(
        mapName: String,
        clazz: KClass<T>,
    ): MapPref<T> {
        // mapName becomes the item name, so maps share the same namespace and duplicate check as
        // every other item.
        val pref = MapPref<T>(
            context,
            domainName,
            mapName,
            clazz.java
        )
        registerItem(pref)
        return pref
    }

    fun <T : Any> defineObject(
        itemName: String,
        default: T,
        isTransferable: Boolean = false
    ): ValuePref<T> {
        // type is the runtime class of default, not T. For example, an ArrayList default declared
        // as List yields ArrayList::class.java.
        val value = ValuePref(
            prefContext = context,
            domainName = domainName,
            itemName = itemName,
            defaultValue = default,
            type = default::class.java,
            setOnInit = isTransferable
        )
        registerItem(value)
        return value
    }

    fun defineString(
        itemName: String, default: String, isTransferable: Boolean = false
    ): ValuePref<String> {
        val value = ValuePref(
            prefContext = context,
            domainName = domainName,
            itemName = itemName,
            defaultValue = default,
            type = String::class.java,
            setOnInit = isTransferable
        )
        registerItem(value)
        return value
    }

    /**
     * Name-only overloads build an OptionalPref with no default. Kotlin picks the overload by
     * argument count, so defineBoolean("x") and defineBoolean("x", false) return different pref
     * types.
     */
    fun defineBoolean(
        itemName: String
    ): OptionalPref<Boolean> {
        val value = OptionalPref<Boolean>(
            prefContext = context,
            domainName = domainName,
            itemName = itemName,
            type = Boolean::class.java
        )
        registerItem(value)
        return value
    }

    fun defineDouble(
        itemName: String
    ): OptionalPref<Double> {
        val value = OptionalPref<Double>(
            prefContext = context,
            domainName = domainName,
            itemName = itemName,
            type = Double::class.java
        )
        registerItem(value)
        return value
    }

    fun defineFloat(
        itemName: String
    ): OptionalPref<Float> {
        val value = OptionalPref<Float>(
            prefContext = context,
            domainName = domainName,
            itemName = itemName,
            type = Float::class.java
        )
        registerItem(value)
        return value
    }

    fun defineInt(
        itemName: String
    ): OptionalPref<Int> {
        val value = OptionalPref<Int>(
            prefContext = context,
            domainName = domainName,
            itemName = itemName,
            type = Int::class.java
        )
        registerItem(value)
        return value
    }

    fun defineLong(
        itemName: String
    ): OptionalPref<Long> {
        val value = OptionalPref<Long>(
            prefContext = context,
            domainName = domainName,
            itemName = itemName,
            type = Long::class.java
        )
        registerItem(value)
        return value
    }

    fun <T : Any> defineObject(
        itemName: String,
        clazz: KClass<T>,
    ): OptionalPref<T> {
        // Unlike the ValuePref overload, the type here comes from the explicit class argument, so
        // it matches T exactly.
        val value = OptionalPref<T>(
            prefContext = context,
            domainName = domainName,
            itemName = itemName,
            type = clazz.java
        )
        registerItem(value)
        return value
    }

    fun defineString(
        itemName: String
    ): OptionalPref<String> {
        val value = OptionalPref<String>(
            prefContext = context,
            domainName = domainName,
            itemName = itemName,
            type = String::class.java
        )
        registerItem(value)
        return value
    }
}
