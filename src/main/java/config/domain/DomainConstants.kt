/*
 * Holds the tokens a domain name may not contain and the flavor postfixes it may not equal.
 */
package config.domain

object DomainConstants {
    const val DIVIDER = ":"

    const val ITEM_META_POSTFIX_CRYPTO_ALIAS = "<crypto_alias>"
    const val DOMAIN_META_MAP_NAMES = "<map_names>"

    /**
     * filter returns a List and drops any blank token before indexOfAny checks it.
     */
    val RESERVED_TOKENS =
        setOf(DIVIDER, ITEM_META_POSTFIX_CRYPTO_ALIAS, DOMAIN_META_MAP_NAMES)
            .filter { it.isNotBlank() }

    const val FLAVOR_POSTFIX_NORMAL = ""
    const val FLAVOR_POSTFIX_MEMORY = "_memory"
    const val FLAVOR_POSTFIX_CRYPTO = "_crypto"
    const val FLAVOR_POSTFIX_CRYPTO_MEMORY = "_crypto-memory"

    /**
     * Blank postfixes are dropped, so only non-blank ones are compared.
     */
    val NAME_VARIATIONS =
        setOf(
            FLAVOR_POSTFIX_NORMAL,
            FLAVOR_POSTFIX_MEMORY,
            FLAVOR_POSTFIX_CRYPTO,
            FLAVOR_POSTFIX_CRYPTO_MEMORY
        )
            .filter { it.isNotBlank() }
}
