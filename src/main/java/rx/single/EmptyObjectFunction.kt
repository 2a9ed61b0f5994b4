package rx.single

import rz.BackPressEvent

/**
 * Maps any input to the single BackPressEvent instance, discarding the input.
 */
internal object EmptyObjectFunction : (Any) -> BackPressEvent {
    override fun invoke(it: Any): BackPressEvent {
        return BackPressEvent
    }
}
