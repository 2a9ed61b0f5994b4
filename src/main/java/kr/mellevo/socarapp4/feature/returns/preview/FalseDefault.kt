/*
 * Supplies false as the fallback value used with orElse in ReturnTaskUpdater.
 */
package kr.mellevo.socarapp4.feature.returns.preview

object FalseDefault : () -> Boolean {
    override fun invoke() = false
}
