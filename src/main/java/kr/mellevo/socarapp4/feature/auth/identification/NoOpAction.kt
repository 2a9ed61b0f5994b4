package kr.mellevo.socarapp4.feature.auth.identification

/**
 * Used where a callback is required but no action is wanted.
 */
object NoOpAction : Function0<Unit> {
	override fun invoke() {
		// Intentionally does nothing.
	}
}
