package kr.mellevo.socarapp4.feature.main

/**
 * No-op callback for places that need a handler but do nothing.
 */
object EmptyAction : (() -> Unit) {
    override fun invoke() = Unit
}
