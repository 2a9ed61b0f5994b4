/*
 * A shared no-argument action that does nothing, for callbacks that need a function value.
 */
package kr.mellevo.socarapp4.feature.webview

internal typealias NoopUnitActionImpl = () -> Unit

internal object NoopUnitAction : NoopUnitActionImpl {
    override fun invoke() {}
}
