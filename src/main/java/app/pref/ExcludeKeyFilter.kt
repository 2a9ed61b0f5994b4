package app.pref

import kotlin.Function1

/**
 * Returns the given keys without [excludedKey].
 */
internal class ExcludeKeyFilter(private val excludedKey: String) : Function1<Set<String>, List<String>> {

    /**
     * Order follows the set's iteration order, and an empty set gives an empty list.
     */
    override fun invoke(keys: Set<String>): List<String> {
        return keys.filter { it != excludedKey }
    }
}
