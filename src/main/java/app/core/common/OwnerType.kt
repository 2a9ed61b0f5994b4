/*
 * Enum of owner types, each pairing a stored value string with a display label, plus companion
 * lookups by that value.
 */
package app.core.common

enum class OwnerType(val value: String, val label: String) {
    ROOT(value = "root", label = "Root"),
    PAIRING_OWNER(value = "pairing.owner", label = "Pairing Owner");

    companion object {
        /**
         * Returns null when value is null or when no entry's value matches.
         */
        fun fromValue(value: String?): OwnerType? {
            return values().firstOrNull { it.value == value }
        }

        /**
         * Enables `x in OwnerType`, which is true when any entry's value equals the string
         * exactly, e.g. "root".
         */
        operator fun contains(authTokenType: String): Boolean {
            return values().map { it.value }.any { it == authTokenType }
        }
    }
}
