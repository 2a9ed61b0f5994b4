package config.domain

import rx.single.Irrelevant as BackPressEvent
import app.pref.transfer.ListPref
import app.pref.transfer.MapPref
import app.pref.transfer.OptionalPref
import app.pref.transfer.PreferenceItem
import app.pref.transfer.ValuePref
import app.prefs.BaseCache
import app.uri.checkDebug
import io.reactivex.Single as k0_2
import kotlin.reflect.KClass

open class DefaultDomain(protected val context: BaseCache, final override val domainName: String) :
    Domain {
    // Domain names must not contain reserved tokens nor equal a flavor postfix.
    init {
        // Each reserved token is matched as a whole substring, so "a:b" fails here while a plain
        // "b" passes.
        require(domainName.indexOfAny(DomainConstants.RESERVED_TOKENS) < 0)
        // Names equal to a postfix are rejected outright, so "_crypto" cannot be used as a domain
        // name.
        require(domainName !in DomainConstants.NAME_VARIATIONS)
    }

    /**
     * Guarded by its own monitor because items may be defined from more than one thread; the
     * lookups below take the same lock.
     */
    private val definedItems = mutableSetOf<PreferenceItem>()
    /**
     * Uniqueness here depends on how PreferenceItem defines equality, so two items that share a
     * name may both be kept.
     */
    private fun registerItem(item: PreferenceItem) {
        synchronized(definedItems) {
            val added = definedItems.add(item)
            // A duplicate is caught only by the debug check, and the set keeps the first instance;
            // the new item is still returned to the caller.
            checkDebug(added, DuplicateItemMessage(item))
        }
    }

    /**
     * This is a linear scan under the lock and returns the first item whose name matches, or null
     * when none does.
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
        context.clear(domainName)
    }

    override fun clearSingle(): k0_2<BackPressEvent> {
        return context.clearSingle(domainName)
    }

    /**
     * Every define method builds its item in this domain and registers it, so item names must be
     * unique within the domain.
     */
    protected fun defineBoolean(
        itemName: String, valueDefault: Boolean, isTransferable: Boolean = false
    ): ValuePref<Boolean> {
        val value = ValuePref(
            context = context,
            domain = domainName,
            name = itemName,
            valueDef = valueDefault,
            clazz = Boolean::class.java,
            isTransferable = isTransferable
        )
        registerItem(value)
        return value
    }

    protected fun defineDouble(
        itemName: String, valueDefault: Double, isTransferable: Boolean = false
    ): ValuePref<Double> {
        val value = ValuePref(
            context = context,
            domain = domainName,
            name = itemName,
            valueDef = valueDefault,
            clazz = Double::class.java,
            isTransferable = isTransferable
        )
        registerItem(value)
        return value
    }

    protected fun defineFloat(
        itemName: String, valueDefault: Float, isTransferable: Boolean = false
    ): ValuePref<Float> {
        val value = ValuePref(
            context = context,
            domain = domainName,
            name = itemName,
            valueDef = valueDefault,
            clazz = Float::class.java,
            isTransferable = isTransferable
        )
        registerItem(value)
        return value
    }

    protected fun defineInt(
        itemName: String, valueDefault: Int, isTransferable: Boolean = false
    ): ValuePref<Int> {
        val value = ValuePref(
            context = context,
            domain = domainName,
            name = itemName,
            valueDef = valueDefault,
            clazz = Int::class.java,
            isTransferable = isTransferable
        )
        registerItem(value)
        return value
    }

    /**
     * List and map items take no transferability flag, unlike the value items.
     */
    protected fun <T : Any> defineList(
        itemName: String,
        itemClazz: KClass<T>,
    ): ListPref<T> {
        val pref = ListPref(
            context,
            domainName,
            itemName,
            itemClazz.java
        )
        registerItem(pref)
        return pref
    }

    protected fun defineLong(
        itemName: String, valueDefault: Long, isTransferable: Boolean = false
    ): ValuePref<Long> {
        val value = ValuePref(
            context = context,
            domain = domainName,
            name = itemName,
            valueDef = valueDefault,
            clazz = Long::class.java,
            isTransferable = isTransferable
        )
        registerItem(value)
        return value
    }

    protected fun <T : Any> defineMap(
        mapName: String,
        clazz: KClass<T>,
    ): MapPref<T> {
        val pref = MapPref(
            context,
            domainName,
            mapName,
            clazz.java
        )
        registerItem(pref)
        return pref
    }

    /**
     * This overload takes a default value and returns a ValuePref; the overload that takes a class
     * returns an OptionalPref with no default.
     */
    protected fun <T : Any> defineObject(
        itemName: String,
        default: T,
        isTransferable: Boolean = false
    ): ValuePref<T> {
        val value = ValuePref(
            context = context,
            domain = domainName,
            name = itemName,
            valueDef = default,
            clazz = default::class.java,
            isTransferable = isTransferable
        )
        registerItem(value)
        return value
    }

    protected fun defineString(
        itemName: String, default: String, isTransferable: Boolean = false
    ): ValuePref<String> {
        val value = ValuePref(
            context = context,
            domain = domainName,
            name = itemName,
            valueDef = default,
            clazz = String::class.java,
            isTransferable = isTransferable
        )
        registerItem(value)
        return value
    }

    /**
     * Calls without a default return an OptionalPref, whose value may be absent, rather than a
     * ValuePref.
     */
    protected fun defineBoolean(
        itemName: String
    ): OptionalPref<Boolean> {
        val value = OptionalPref(
            context = context,
            domain = domainName,
            name = itemName,
            clazz = Boolean::class.java
        )
        registerItem(value)
        return value
    }

    protected fun defineDouble(
        itemName: String
    ): OptionalPref<Double> {
        val value = OptionalPref(
            context = context,
            domain = domainName,
            name = itemName,
            clazz = Double::class.java
        )
        registerItem(value)
        return value
    }

    protected fun defineFloat(
        itemName: String
    ): OptionalPref<Float> {
        val value = OptionalPref(
            context = context,
            domain = domainName,
            name = itemName,
            clazz = Float::class.java
        )
        registerItem(value)
        return value
    }

    protected fun defineInt(
        itemName: String
    ): OptionalPref<Int> {
        val value = OptionalPref(
            context = context,
            domain = domainName,
            name = itemName,
            clazz = Int::class.java
        )
        registerItem(value)
        return value
    }

    protected fun defineLong(
        itemName: String
    ): OptionalPref<Long> {
        val value = OptionalPref(
            context = context,
            domain = domainName,
            name = itemName,
            clazz = Long::class.java
        )
        registerItem(value)
        return value
    }

    protected fun <T : Any> defineObject(
        itemName: String,
        clazz: KClass<T>,
    ): OptionalPref<T> {
        val value = OptionalPref(
            context = context,
            domain = domainName,
            name = itemName,
            clazz = clazz.java
        )
        registerItem(value)
        return value
    }

    protected fun defineString(
        itemName: String
    ): OptionalPref<String> {
        val value = OptionalPref(
            context = context,
            domain = domainName,
            name = itemName,
            clazz = String::class.java
        )
        registerItem(value)
        return value
    }
}
