/*
 * Zero-argument callback that does nothing, for places that require an action.
 */
package kr.mellevo.socarapp4.feature.report.photo

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {

    }
}
