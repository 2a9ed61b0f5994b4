/*
 * Combines a fixed name and list with the supplied flag into one Triple.
 */
package kr.mellevo.socarapp4.feature.drive

private class ToTripleWithFlag(
    private val name: String,
    private val items: List<String>
) : (Boolean) -> Triple<String, List<String>, Boolean> by ({ Triple(name, items, it) })
