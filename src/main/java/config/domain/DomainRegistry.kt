package config.domain

import io.reactivex.Single as k0_2

open class DomainRegistry(
    domains: Set<Domain>
) {
    /**
     * If two domains share a name, the last one in iteration order wins.
     */
    private val domainsByName = domains
        .associateBy { it.domainName }

    open fun getDomain(domainName: String): Domain? {
        return domainsByName[domainName]
    }

    open fun getDomainSingle(domainName: String): k0_2<Domain> {
        // The lookup runs only when subscribed, and an unknown name fails with
        // IllegalArgumentException.
        return k0_2.fromCallable {
            requireNotNull(getDomain(domainName)) {
                "Domain is not defined. domainName=$domainName"
            }
        }
    }
}
