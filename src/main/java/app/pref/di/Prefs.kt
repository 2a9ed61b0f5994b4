/*
 * Holds the five pref objects, registers them with DomainRegistry, and rejects construction when
 * their domain names clash.
 */
package app.pref.di

import app.pref.AccountPreferences
import app.pref.DeveloperPreferences
import app.pref.DevicePref
import app.pref.SigningPref
import app.pref.SmartKeyStore
import config.domain.DomainRegistry

class Prefs(
    val device: DevicePref,
    val signing: SigningPref,
    val account: AccountPreferences,
    val drive: SmartKeyStore,
    val developer: DeveloperPreferences,
) : DomainRegistry(
    domains = setOf(
        device,
        signing,
        account,
        drive,
        developer,
    )
) {
    init {
        DomainValidator.findDomainNameViolation(this)
            .takeIf { it.isNotEmpty() }
            ?.let { domainNames ->
                val logSource = domainNames.fold("Pref domain name violation. domains=") { acc, it ->
                    "$acc $it"
                }
                // The names are folded into one message, each after a space, so a clash on a and b
                // gives "Pref domain name violation. domains= a b".
                throw IllegalArgumentException(logSource)
            }
    }
}
