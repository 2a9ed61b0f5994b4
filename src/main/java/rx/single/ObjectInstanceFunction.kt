package rx.single

import rx.single.Irrelevant

/**
 * Maps any input to the same Irrelevant object, dropping its value.
 */
object ObjectInstanceFunction : (Any) -> Irrelevant {
	override fun invoke(it: Any): Irrelevant = Irrelevant
}
