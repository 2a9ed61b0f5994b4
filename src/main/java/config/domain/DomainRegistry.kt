/*
 * Indexes domains by name and offers a nullable lookup or a Single that fails when the name is
 * undefined.
 */
package config.domain

import io.reactivex.Single

open class DomainRegistry(
    domains: Set<Domain>
) {
    /**
     * associateBy keeps the last domain when two share a name.
     */
    private val domainsByName = domains
        .associateBy { it.domainName }

    open fun getDomain(domainName: String): Domain? {
        return domainsByName[domainName]
    }

    open fun getDomainSingle(domainName: String): Single<Domain> {
        return Single.fromCallable {
            requireNotNull(getDomain(domainName)) {
                "Domain is not defined. domainName=$domainName"
            }
        }
    }
}
