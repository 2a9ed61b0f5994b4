/*
 * Groups four preference domains that share one name, one per cache kind, each with its own
 * suffix, and presents them as a single Domain. Clearing empties all four. Item lookup searches
 * all four and requires a name to be defined in at most one of them.
 */
package app.domain

import app.pref.transfer.PreferenceItem
import app.prefs.BaseCache
import config.domain.DefaultDomain
import config.domain.Domain
import config.domain.DomainConstants
import io.reactivex.Single
import rx.single.subscribeOnIo
import rx.single.Irrelevant

open class DomainStore(contextBundle: PrefContexts, final override val domainName: String) : Domain {

    val normal = DomainPrefs(contextBundle.normal, "$domainName")
    val memory = DomainPrefs(contextBundle.memory, "${domainName}_memory")
    val crypto = DomainPrefs(contextBundle.crypto, "${domainName}_crypto")
    val cryptoMemory = DomainPrefs(contextBundle.cryptoMemory, "${domainName}_crypto-memory")

    init {
        // Runs after the four DomainPrefs above are built, because initializers run in order. A
        // name containing any reserved token or name variation throws IllegalArgumentException.
        require(domainName.indexOfAny(DomainConstants.RESERVED_TOKENS) < 0)
        require(domainName.indexOfAny(DomainConstants.NAME_VARIATIONS) < 0)
    }

    override fun clear() {
        normal.clear()
        memory.clear()
        crypto.clear()
        cryptoMemory.clear()
    }

    override fun clearSingle(): Single<Irrelevant> {
        // Nothing is cleared until the Single is subscribed.
        return Single.fromCallable {
            clear()
            Irrelevant.INSTANCE
        }.subscribeOnIo()
    }

    override fun getDefinedItem(itemName: String): PreferenceItem? {
        val defined = setOfNotNull(
            normal.getDefinedItem(itemName),
            memory.getDefinedItem(itemName),
            crypto.getDefinedItem(itemName),
            cryptoMemory.getDefinedItem(itemName)
        )
        // setOfNotNull drops missing lookups, and two equal items collapse into one, so only
        // distinct hits count as a duplicate.
        if (defined.size > 1) {
            error("Item name is duplicated. domainName=$domainName itemName=$itemName")
        }

        return defined.firstOrNull()
    }

    class DomainPrefs(prefCtx: BaseCache, domainName: String) : DefaultDomain(prefCtx, domainName)
}
