/*
 * Finds clashing pref domain names by reading, through reflection, every field declared directly
 * on the given object's class; inherited fields are not read.
 */
package app.pref.di

import app.domain.DomainStore
import app.uri.getDuplications
import config.domain.DefaultDomain

internal object DomainValidator {
    // Collects the domain names of all pref fields and returns the ones used more than once.
    fun findDomainNameViolation(prefs: Prefs): Set<String> =
        prefs::class.java.declaredFields
            .map { field ->
                field.isAccessible = true
                // A DomainStore field yields three names (normal, memory, crypto), a DefaultDomain
                // field yields one, and any other value yields none; the flattened names go to
                // getDuplications, whose result is returned.
                field.get(prefs)
            }
            .map { fieldValue ->
                when (fieldValue) {
                    is DomainStore -> arrayOf(
                        fieldValue.normal.domainName,
                        fieldValue.memory.domainName,
                        fieldValue.crypto.domainName,
                    )

                    is DefaultDomain -> arrayOf(fieldValue.domainName)
                    else -> emptyArray<String>()
                }
            }
            .flatMap {
                it.asIterable()
            }
            .asSequence().getDuplications()
}
