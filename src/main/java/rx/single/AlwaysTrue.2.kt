package rx.single

/**
 * Accepts every non-null value; stateless, so one shared instance suffices.
 */
object AlwaysTrue : (Any) -> Boolean {
    override fun invoke(p1: Any): Boolean {
        return true
    }
}
