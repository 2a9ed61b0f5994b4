package rx.single

import rx.single.Irrelevant

/**
 * Maps any input to the single Irrelevant instance, discarding the input.
 */
internal object EmptyObjectFunction : (Any) -> Irrelevant {
    override fun invoke(it: Any): Irrelevant {
        return Irrelevant
    }
}
