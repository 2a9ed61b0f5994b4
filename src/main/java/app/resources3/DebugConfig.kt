/*
 * Process-wide mutable debug flag, false until some code assigns it.
 */
package app.resources3

object DebugConfig {
    var DEBUG: Boolean = false
}
