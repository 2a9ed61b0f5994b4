package rx.single

/**
 * Accepts every non-null input and never inspects it, so it works as a match-all filter.
 */
internal object TrueFunction : (Any) -> Boolean {
    override operator fun invoke(it: Any): Boolean = true
}
