/*
 * Base class for a named preference entry kept in a BaseCache; subclasses supply clearing either
 * as a Single or as a direct call.
 */
package app.pref.transfer

import app.prefs.BaseCache
import config.domain.DomainConstants
import io.reactivex.Single
import rx.single.Irrelevant

abstract class PreferenceItem(val prefContext: BaseCache, val domainName: String, val itemName: String) {
    /**
     * Construction throws IllegalArgumentException if either name contains a reserved token. The
     * domain name may also not equal a name variation, and the item name may not contain one.
     */
    init {
        require(domainName.indexOfAny(DomainConstants.RESERVED_TOKENS) < 0)
        require(domainName !in DomainConstants.NAME_VARIATIONS)
        require(itemName.indexOfAny(DomainConstants.RESERVED_TOKENS) < 0)
        require(itemName.indexOfAny(DomainConstants.NAME_VARIATIONS) < 0)
    }

    abstract fun clearSingle(): Single<Irrelevant>

    abstract fun clear()
}
