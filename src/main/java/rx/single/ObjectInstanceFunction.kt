package rx.single

import rx.single.Irrelevant as BackPressEvent

/**
 * Maps any input to the same BackPressEvent object, dropping its value.
 */
object ObjectInstanceFunction : (Any) -> BackPressEvent {
	override fun invoke(it: Any): BackPressEvent = BackPressEvent
}
