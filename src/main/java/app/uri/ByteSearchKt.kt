/*
 * Finds the first occurrence of a byte pattern inside a byte array with Knuth–Morris–Pratt search,
 * returning the start index of the match or null when there is none.
 */
package app.uri

fun ByteArray.indexOf(pattern: ByteArray): Int? {
    fun buildFailureTable(pattern: ByteArray): IntArray {
        val table = IntArray(pattern.size)
        var j = 0
        for (i in 1 until pattern.size) {
            while (j > 0 && pattern[i] != pattern[j]) {
                // On a mismatch, fall back to the longest proper prefix that is also a suffix; for
                // a pattern shaped like ABAB the table is [0, 0, 1, 2].
                j = table[j - 1]
            }
            if (pattern[i] == pattern[j]) {
                j++
            }
            table[i] = j
        }
        return table
    }
    fun ByteArray.kmp(pattern: ByteArray): Int? {
        val table = buildFailureTable(pattern)
        var j = 0
        for (i in indices) {
            while (j > 0 && pattern[j] != this[i]) {
                j = table[j - 1]
            }
            if (pattern[j] == this[i]) {
                j++
            }
            if (j == pattern.size) {
                // j is the matched length here, so the match began pattern.size - 1 bytes before
                // i.
                return i - pattern.size + 1
            }
        }
        return null
    }
    return kmp(pattern)
}
