package rx.single

import rx.single.Irrelevant as BackPressEvent

/**
 * Maps any input to the single BackPressEvent instance, discarding the input.
 */
internal object EmptyObjectFunction : (Any) -> BackPressEvent {
    override fun invoke(it: Any): BackPressEvent {
        return BackPressEvent
    }
}
