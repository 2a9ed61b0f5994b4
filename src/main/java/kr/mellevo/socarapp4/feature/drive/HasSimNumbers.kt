/*
 * True only when the pair's SIM number list is non-empty; the name is ignored.
 */
package kr.mellevo.socarapp4.feature.drive

private val HasSimNumbers: (Pair<String, List<String>>) -> Boolean = { (_, simNumbers) ->
    simNumbers.isNotEmpty()
}
