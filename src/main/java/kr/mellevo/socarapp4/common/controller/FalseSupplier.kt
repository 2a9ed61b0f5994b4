package kr.mellevo.socarapp4.common.controller

/**
 * Always returns false; SmartKeyAvailableOrFalse passes it as the orElse fallback.
 */
object FalseSupplier : () -> Boolean {

    override fun invoke(): Boolean = false
}
