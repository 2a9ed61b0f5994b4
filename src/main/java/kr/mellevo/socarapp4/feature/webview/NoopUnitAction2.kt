/*
 * A public action that does nothing, used as the onComplete handler when the camera image stream
 * finishes without a URI.
 */
package kr.mellevo.socarapp4.feature.webview

private typealias NoopUnitAction2Impl = () -> Unit

object NoopUnitAction2 : NoopUnitAction2Impl {
    override fun invoke() {}
}
