package errorhandling

/**
 * The catcher built from predicate, called as a plain function: see [predicateToCatcher] on the
 * predicate itself.
 */
@JvmName("predicateToCatcherOf")
fun predicateToCatcher(predicate: (Throwable) -> Boolean): (Throwable) -> Throwable = predicate.predicateToCatcher()
